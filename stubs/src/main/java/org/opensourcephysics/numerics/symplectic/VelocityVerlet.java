/*
 * Small replacement for the simulation library, written for this project.
 * VelocityVerlet: the velocity Verlet method, with fixed steps, for a state laid out as
 * (position, velocity) pairs with the time last.
 */
package org.opensourcephysics.numerics.symplectic;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class VelocityVerlet extends ODESolverInterpolator {

  public VelocityVerlet(ODE ode) {
    super(ode);
  }

  public double internalStep(double limit) {
    double[] state = ode.getState();
    int last = state.length - 1;
    double h = Math.min(internalStep, limit);
    double[] rate = new double[state.length], newRate = new double[state.length], next = state.clone();
    ode.getRate(state.clone(), rate);
    checkFinite(rate);
    for (int i = 0; i + 1 < last; i += 2) next[i] = state[i] + h * state[i + 1] + h * h / 2 * rate[i + 1];
    next[last] = state[last] + h;
    ode.getRate(next.clone(), newRate);
    checkFinite(newRate);
    for (int i = 1; i < last; i += 2) next[i] = state[i] + h / 2 * (rate[i] + newRate[i]);
    System.arraycopy(next, 0, state, 0, state.length);
    return h;
  }
}
