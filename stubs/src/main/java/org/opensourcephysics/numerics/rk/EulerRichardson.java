/*
 * Small replacement for the simulation library, written for this project.
 * EulerRichardson: the midpoint method, of order 2, with fixed steps.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class EulerRichardson extends ExplicitRungeKutta {

  public EulerRichardson(ODE ode) {
    super(ode, new double[][] { {}, { 1.0 / 2 } }, new double[] { 0, 1 }, null, 2);
  }
}
