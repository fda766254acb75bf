/*
 * Small replacement for the simulation library, written for this project.
 * ExplicitRungeKutta: an explicit Runge-Kutta method given by its Butcher tableau. With an
 * embedded pair of weights it is adaptive: a step whose error estimate exceeds the tolerances is
 * tried again with a smaller step, and the next step grows or shrinks with the error. Without
 * one it takes fixed steps.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class ExplicitRungeKutta extends ODESolverInterpolator {
  private final double[][] a;
  private final double[] b, bEmbedded;
  private final int order;

  /**
   * @param a the stages' coefficients (row i holds the weights of stages 0..i-1)
   * @param b the weights of the result
   * @param bEmbedded the weights of the embedded result, or null for a fixed step
   * @param order the lower order of the pair, which the step control uses
   */
  protected ExplicitRungeKutta(ODE ode, double[][] a, double[] b, double[] bEmbedded, int order) {
    super(ode);
    this.a = a;
    this.b = b;
    this.bEmbedded = bEmbedded;
    this.order = order;
  }

  public double internalStep(double limit) {
    double[] state = ode.getState();
    int n = state.length, stages = b.length;
    double[][] k = new double[stages][n];
    double[] stageState = new double[n], result = new double[n];
    while (true) {
      double h = Math.min(internalStep, limit);
      for (int s = 0; s < stages; s++) {
        for (int i = 0; i < n; i++) {
          double sum = 0;
          for (int j = 0; j < s; j++) sum += a[s][j] * k[j][i];
          stageState[i] = state[i] + h * sum;
        }
        ode.getRate(stageState, k[s]);
        checkFinite(k[s]);
      }
      double error = 0;
      for (int i = 0; i < n; i++) {
        double sum = 0, difference = 0;
        for (int s = 0; s < stages; s++) {
          sum += b[s] * k[s][i];
          if (bEmbedded != null) difference += (b[s] - bEmbedded[s]) * k[s][i];
        }
        result[i] = state[i] + h * sum;
        double scale = absoluteTolerance + relativeTolerance * Math.max(Math.abs(state[i]), Math.abs(result[i]));
        error = Math.max(error, Math.abs(h * difference) / scale);
      }
      if (bEmbedded == null || error <= 1) {
        System.arraycopy(result, 0, state, 0, n);
        if (bEmbedded != null && h == internalStep) {
          internalStep = h * Math.min(5, error == 0 ? 5 : 0.9 * Math.pow(error, -1.0 / (order + 1)));
        }
        return h;
      }
      internalStep = h * Math.max(0.1, 0.9 * Math.pow(error, -1.0 / (order + 1)));
      if (internalStep < 1e-14 * Math.max(1, Math.abs(state[n - 1]))) {
        throw new IllegalStateException("the error tolerance cannot be met");
      }
    }
  }
}
