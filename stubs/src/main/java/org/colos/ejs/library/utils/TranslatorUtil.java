/*
 * Plain stand-in for the library's translation tool, written for this project.
 * The model only constructs it; this replacement translates nothing.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
