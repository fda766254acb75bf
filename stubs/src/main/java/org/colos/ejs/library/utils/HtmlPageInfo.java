/*
 * Small replacement for the simulation library, written for this project.
 * HtmlPageInfo: a description page of the model in one language.
 */
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String path, title;

  public HtmlPageInfo(LocaleItem localeItem, String path, String title) {
    this.localeItem = localeItem;
    this.path = path;
    this.title = title;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public String getPath() { return path; }

  public String getTitle() { return title; }
}
