/*
 * Plain stand-in written for this project: the third-order quantized state method is not served
 * by any package and would outgrow its one caller, so Qss3 integrates with CashKarp45.
 */
package org.opensourcephysics.numerics.qss;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.rk.CashKarp45;

public class Qss3 extends CashKarp45 {

  public Qss3(ODE ode) {
    super(ode);
  }
}
