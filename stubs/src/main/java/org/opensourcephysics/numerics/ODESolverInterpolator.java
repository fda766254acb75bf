/*
 * Small replacement for the simulation library, written for this project.
 * ODESolverInterpolator: a solver that advances the state of an ODE by internal steps. Every
 * implementation has a constructor taking the ODE.
 */
package org.opensourcephysics.numerics;

public interface ODESolverInterpolator {

  public ODE getODE();

  /** The step the next internal step tries. */
  public double getInternalStepSize();

  public void setInternalStepSize(double step);

  /** The absolute and relative tolerances of an adaptive solver. */
  public void setTolerances(double absolute, double relative);

  /** Restarts from the ODE's state as it is now. */
  public void reinitialize();

  /**
   * Advances the ODE's state by one internal step of at most limit and returns the step done.
   * @throws IllegalStateException when the step cannot be completed
   */
  public double internalStep(double limit);
}
