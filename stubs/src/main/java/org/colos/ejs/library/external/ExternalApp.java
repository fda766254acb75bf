/*
 * Plain stand-in for the library's link to external applications, written for this project.
 * This model links no external application, so the type has no members.
 */
package org.colos.ejs.library.external;

public interface ExternalApp {
}
