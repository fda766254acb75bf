/*
 * Small replacement for the simulation library, written for this project.
 * Dopri853: the adaptive Dormand-Prince 8(5,3) method, handed on to commons-math3's
 * DormandPrince853Integrator with the same tolerances.
 */
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.exception.MathIllegalArgumentException;
import org.apache.commons.math3.exception.MathIllegalStateException;
import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.nonstiff.DormandPrince853Integrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class Dopri853 extends ODESolverInterpolator {

  public Dopri853(ODE ode) {
    super(ode);
  }

  /** Integrates to the end of one internal step; the integrator picks its own steps inside it. */
  public double internalStep(double limit) {
    double[] state = ode.getState();
    int n = state.length - 1;
    double h = Math.min(internalStep, limit), start = state[n];
    double[] full = new double[n + 1], rate = new double[n + 1];
    FirstOrderDifferentialEquations equations = new FirstOrderDifferentialEquations() {
      public int getDimension() { return n; }

      public void computeDerivatives(double t, double[] y, double[] yDot) {
        System.arraycopy(y, 0, full, 0, n);
        full[n] = t;
        ode.getRate(full, rate);
        checkFinite(rate);
        System.arraycopy(rate, 0, yDot, 0, n);
      }
    };
    DormandPrince853Integrator integrator = new DormandPrince853Integrator(
        1e-14 * Math.max(1, Math.abs(start)), h, absoluteTolerance, relativeTolerance);
    integrator.setInitialStepSize(h);
    double[] y = java.util.Arrays.copyOf(state, n);
    try {
      integrator.integrate(equations, start, y, start + h, y);
    } catch (MathIllegalStateException | MathIllegalArgumentException exc) {
      throw new IllegalStateException(exc.getMessage());
    }
    System.arraycopy(y, 0, state, 0, n);
    state[n] = start + h;
    return h;
  }
}
