/*
 * Small replacement for the simulation library, written for this project.
 * LocaleItem: a language a page is written in: one item per ISO 639 language code, and one
 * default item for the marker "default".
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleItem {
  static public final String DEFAULT = "default";
  static private final Map<String,LocaleItem> items = new HashMap<>();
  private final String language;

  private LocaleItem(String language) { this.language = language; }

  /** The item of an ISO language code (any case) or of "default", else null. */
  static public synchronized LocaleItem getLocaleItem(String language) {
    if (language == null) return null;
    String key = language.trim().toLowerCase(Locale.ROOT);
    if (!key.equals(DEFAULT) && !Arrays.asList(Locale.getISOLanguages()).contains(key)) return null;
    return items.computeIfAbsent(key, LocaleItem::new);
  }

  public boolean isDefaultItem() { return language.equals(DEFAULT); }

  @Override
  public boolean equals(Object object) {
    return object instanceof LocaleItem && ((LocaleItem) object).language.equals(language);
  }

  @Override
  public int hashCode() { return language.hashCode(); }
}
