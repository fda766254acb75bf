/*
 * Small replacement for the simulation library, written for this project.
 * EJSODE: an ODE of a model, which owns its solver.
 */
package org.opensourcephysics.numerics;

public interface EJSODE extends ODE {

  public void initializeSolver();

  public ODEInterpolatorEventSolver getEventSolver();

  public void setSolverClass(Class<?> solverClass);

  /** Picks the solver by a name; returns the class name it resolved to, or null. */
  public String setSolverClass(String solverClassName);
}
