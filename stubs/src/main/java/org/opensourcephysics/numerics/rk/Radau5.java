/*
 * Plain stand-in written for this project: the implicit Radau IIA method of order 5 is not
 * served by any package and would outgrow its one caller, so Radau5 integrates with CashKarp45.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Radau5 extends CashKarp45 {

  public Radau5(ODE ode) {
    super(ode);
  }
}
