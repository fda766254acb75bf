/*
 * Small replacement for the simulation library, written for this project.
 * ODEInterpolatorEventSolver: advances an ODE by exactly its step size, through as many internal
 * steps of its solver as needed, never past the target. A step that cannot be completed leaves a
 * non-zero error code and a message. This replacement handles no events, and always lands
 * exactly on the target, so there is nothing to interpolate.
 */
package org.opensourcephysics.numerics;

public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1, initialInternalStep = 0.1;
  private int maximumInternalSteps = 10000;
  private boolean enableExceptions = false;
  private int errorCode = 0;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
    this.solver = solver;
  }

  public ODESolverInterpolator getSolver() { return solver; }

  /** The time: the last entry of the state. */
  public double getIndependentVariableValue() {
    double[] state = getState();
    return state[state.length - 1];
  }

  private double[] getState() { return solver.getODE().getState(); }

  /** There are no events to remove. */
  public void removeAllEvents() {
  }

  /** Sets the step size (and the first internal step) and restarts from the current state. */
  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    initialInternalStep = stepSize;
    solver.setInternalStepSize(stepSize);
    reinitialize();
  }

  /** Kept for callers; this replacement lands on every target exactly. */
  public void setBestInterpolation(boolean best) {
  }

  /** Kept for callers; the first internal step is always the one set. */
  public void setEstimateFirstStep(boolean estimate) {
  }

  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

  /** When on, a step that cannot be completed throws instead of leaving an error code. */
  public void setEnableExceptions(boolean enable) { enableExceptions = enable; }

  public void setTolerances(double absolute, double relative) { solver.setTolerances(absolute, relative); }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public void setInternalStepSize(double step) {
    initialInternalStep = step;
    solver.setInternalStepSize(step);
  }

  /** Restarts from the state the model has pushed, with the initial internal step. */
  public void userReinitialize() {
    solver.setInternalStepSize(initialInternalStep);
    reinitialize();
  }

  /** Restarts from the state the model has pushed. */
  public void reinitialize() {
    errorCode = 0;
    errorMessage = "";
    try {
      solver.reinitialize();
    } catch (IllegalStateException exc) {
      fail(exc.getMessage());
    }
  }

  public int getErrorCode() { return errorCode; }

  public String getErrorMessage() { return errorMessage; }

  /**
   * Advances by the solver's internal step size and returns it: one internal step, or several
   * when an adaptive solver has to shrink it.
   */
  public double maxStep() {
    return advance(solver.getInternalStepSize());
  }

  /** Advances by the step size and returns the step done. */
  public double step() {
    return advance(stepSize);
  }

  private double advance(double step) {
    errorCode = 0;
    errorMessage = "";
    double[] state = getState();
    int last = state.length - 1;
    double start = state[last], target = start + step;
    try {
      for (int steps = 0; state[last] < target; steps++) {
        if (steps >= maximumInternalSteps) throw new IllegalStateException("More than " + maximumInternalSteps + " internal steps");
        double remaining = target - state[last];
        if (solver.internalStep(remaining) >= remaining - 1e-12 * Math.max(1, Math.abs(target))) state[last] = target;
      }
    } catch (IllegalStateException exc) {
      fail(exc.getMessage());
    }
    return state[last] - start;
  }

  private void fail(String message) {
    errorCode = 1;
    errorMessage = "ODE solver error at t = " + getIndependentVariableValue() + ": " + message;
    if (enableExceptions) throw new IllegalStateException(errorMessage);
  }
}
