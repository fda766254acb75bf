/*
 * Plain stand-in written for this project: the Runge-Kutta-Fehlberg method of order 8 is not served by any package and would outgrow
 * its one caller, so Fehlberg8 integrates with Dopri853, also of order 8.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Fehlberg8 extends Dopri853 {

  public Fehlberg8(ODE ode) {
    super(ode);
  }
}
