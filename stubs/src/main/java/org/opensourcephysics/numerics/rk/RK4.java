/*
 * Small replacement for the simulation library, written for this project.
 * RK4: the classic Runge-Kutta method, of order 4, with fixed steps.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class RK4 extends ExplicitRungeKutta {

  public RK4(ODE ode) {
    super(ode, new double[][] { {}, { 1.0 / 2 }, { 0, 1.0 / 2 }, { 0, 0, 1 } },
        new double[] { 1.0 / 6, 1.0 / 3, 1.0 / 3, 1.0 / 6 }, null, 4);
  }
}
