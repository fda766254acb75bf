/*
 * Small replacement for the simulation library, written for this project.
 * ODE: a system of ordinary differential equations. The last entry of the state is the time.
 */
package org.opensourcephysics.numerics;

public interface ODE {

  public double[] getState();

  /** The rate of every entry of the state (1 for the time). */
  public void getRate(double[] state, double[] rate);
}
