/*
 * Plain stand-in for the library's link to external applications, written for this project.
 * This model links no external application, so there are no initial conditions to reset.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {

  public ExternalAppsHandler(Model model) {
  }

  /** Resets the initial conditions of the linked applications: there are none. */
  public void resetIC() {
  }
}
