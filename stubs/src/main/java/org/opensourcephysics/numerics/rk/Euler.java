/*
 * Small replacement for the simulation library, written for this project.
 * Euler: the explicit Euler method, of order 1, with fixed steps.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Euler extends ExplicitRungeKutta {

  public Euler(ODE ode) {
    super(ode, new double[][] { {} }, new double[] { 1 }, null, 1);
  }
}
