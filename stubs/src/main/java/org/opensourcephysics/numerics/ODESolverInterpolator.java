/*
 * Small replacement for the simulation library, written for this project.
 * ODESolverInterpolator: a solver that advances the state of an ODE by internal steps. Every
 * solver has a public constructor taking the ODE.
 */
package org.opensourcephysics.numerics;

public abstract class ODESolverInterpolator {
  protected final ODE ode;
  protected double internalStep = 0.1, absoluteTolerance = 1e-6, relativeTolerance = 1e-6;

  protected ODESolverInterpolator(ODE ode) {
    this.ode = ode;
  }

  public ODE getODE() { return ode; }

  /** The step the next internal step tries. */
  public double getInternalStepSize() { return internalStep; }

  public void setInternalStepSize(double step) { internalStep = step; }

  /** The absolute and relative tolerances; a fixed-step solver does not use them. */
  public void setTolerances(double absolute, double relative) {
    absoluteTolerance = absolute;
    relativeTolerance = relative;
  }

  /**
   * Restarts from the ODE's state as it is now; these solvers keep nothing between steps, so
   * only the rate there is checked.
   * @throws IllegalStateException when the rate is not finite
   */
  public void reinitialize() {
    double[] state = ode.getState(), rate = new double[state.length];
    ode.getRate(state.clone(), rate);
    checkFinite(rate);
  }

  /**
   * Advances the ODE's state by one internal step of at most limit and returns the step done.
   * @throws IllegalStateException when the step cannot be completed
   */
  public abstract double internalStep(double limit);

  /** @throws IllegalStateException when a rate is not finite */
  static protected void checkFinite(double[] rate) {
    for (double value : rate) {
      if (!Double.isFinite(value)) throw new IllegalStateException("the rate is not finite");
    }
  }
}
