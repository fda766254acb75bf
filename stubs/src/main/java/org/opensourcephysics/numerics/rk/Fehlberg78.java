/*
 * Plain stand-in written for this project: the Runge-Kutta-Fehlberg 7(8) method is not served by any package and would outgrow
 * its one caller, so Fehlberg78 integrates with Dopri853, also of order 8.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Fehlberg78 extends Dopri853 {

  public Fehlberg78(ODE ode) {
    super(ode);
  }
}
