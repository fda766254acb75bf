/*
 * Checks choosing the ODE solver of the Evol Page by name or by class. solverOf sets a solver by
 * its lower-case name and returns the class of the solver in use. run steps the model on the event
 * thread the way the simulation's frame loop does, a _stepModel followed by _updateModel per step.
 */
package users.sgeducation.lookang.gravityfield_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Choosing the ODE solver by name or class.
 */
class SolverTest {
  static private final String PREFIX = "org.opensourcephysics.numerics.";
  private gravityfield model;

  @BeforeEach
  void start() {
    model = new gravityfield();
  }

  @AfterEach
  void exit() {
    model._onExit();
  }

  private String solverOf(String name) {
    // _setSolverClass returns the full class name of the solver it set, so a lower-case name still
    // yields the exact class.
    assertEquals(PREFIX + name, model._setSolverClass("Evol Page", name.toLowerCase()));
    return model._getEventSolver("Evol Page").getSolver().getClass().getName();
  }

  private void run(int steps) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      for (int i = 0; i < steps; i++) {
        model._stepModel();
        model._updateModel();
      }
    });
  }

  @Test
  void namesPickTheirSolversAndUnknownNamesAreRefused() {
    assertEquals(PREFIX + "rk.EulerRichardson", solverOf("rk.EulerRichardson"));
    // The name Runge-Kutta picks rk.RK4.
    assertEquals(PREFIX + "rk.RK4", model._setSolverClass("Evol Page", "Runge-Kutta"));
    assertEquals(PREFIX + "rk.Fehlberg78", solverOf("rk.Fehlberg78"));
    assertEquals(PREFIX + "rk.Fehlberg8", solverOf("rk.Fehlberg8"));
    assertEquals(PREFIX + "rk.Dopri853", solverOf("rk.Dopri853"));
    assertEquals(PREFIX + "rk.Dopri5", solverOf("rk.Dopri5"));
    assertEquals(PREFIX + "symplectic.VelocityVerlet", solverOf("symplectic.VelocityVerlet"));

    PrintStream err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setErr(new PrintStream(printed, true));
    // An unknown solver name, an unknown ODE name and null each return null and print a reason to
    // System.err, and the solver already in use, here VelocityVerlet, stays.
    try {
      assertNull(model._setSolverClass("Evol Page", "leapfrog"));
      assertNull(model._setSolverClass("Other Page", "rk4"));
      assertNull(model._setSolverClass("Evol Page", (String) null));
    } finally {
      System.setErr(err);
    }
    assertTrue(printed.toString().contains("There is no solver with this name leapfrog"));
    assertTrue(printed.toString().contains("There is no ODE with this name Other Page"));
    assertTrue(printed.toString().contains("Null solver class name!"));
    assertEquals(PREFIX + "symplectic.VelocityVerlet", model._getEventSolver("Evol Page").getSolver().getClass().getName());
  }

  @Test
  void theFallGoesOnExactAfterASwitchAndEulerLags() throws Exception {
    run(10);
    // Switching after 10 steps keeps the same ODE object, so the state at t = 0.5 carries on; 40
    // steps of 0.05 reach t = 2 with the exact vy = -19.62 and my = -19.62.
    model._setSolverClass("Evol Page", org.opensourcephysics.numerics.rk.Dopri853.class);
    assertSame(model._getODE("Evol Page"), model._getEventSolver("Evol Page").getSolver().getODE());
    run(30);
    assertEquals(2.0, model.t, 1e-9);
    assertEquals(-9.81 * 2, model.vy, 1e-6);
    assertEquals(-4.905 * 4, model.my, 1e-6);

    // Euler moves the position with the velocity at the start of each step, so each of the 20
    // steps falls 4.905·0.05² = 0.0123 short, about 0.245 above the exact -44.145 at t = 3, while
    // vy stays exact under constant g.
    model._setSolverClass("Evol Page", "euler");
    run(20);
    assertEquals(3.0, model.t, 1e-9);
    assertEquals(-9.81 * 3, model.vy, 1e-6);
    assertTrue(model.my > -4.905 * 9 + 0.1);
  }
}
