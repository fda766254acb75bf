/*
 * Starts the model as main does, options first and then the model with its window, and checks the
 * first screen: the titled frame, the 30 by 30 field of (0, -9.81) vectors spanning -100 to 100,
 * the mass at the origin and a paused run.
 */
package users.sgeducation.lookang.gravityfield_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.VectorField;

/**
 * The start as main does it: what the user sees first.
 */
class StartTest {

  @Test
  void mainShowsTheWindowWithTheFieldAndTheMassAtRest() {
    String[] args = {};
    gravityfield._common_initialization(args);
    gravityfield model = new gravityfield(args);
    try {
      gravityfieldView view = model._view;
      JFrame frame = (JFrame) view.getComponent("frame");
      assertTrue(frame.isVisible());
      assertEquals("Ejs Open source Gravity Field near Earth", frame.getTitle());
      // The element named _TOP_SECRET_ is expected to exist but stay hidden.
      assertFalse(view.getComponent("_TOP_SECRET_").isVisible());
      VectorField field = view.vectorField2D2;
      assertEquals(30, field.getColumns());
      assertEquals(30, field.getRows());
      assertArrayEquals(new double[] { 0, -9.81 }, field.getVector(29, 0));
      // getPoint(0, 29) is (-100, 100): the first index runs along x from -100 and the second
      // along y up to 100.
      assertArrayEquals(new double[] { -100, 100 }, field.getPoint(0, 29));
      assertEquals(0, view.mass.getX());
      assertEquals(0, view.mass.getY());
      assertEquals("-9.81E00", view.field.getText());
      // The simulation's constructor ends with reset, which stops the timer, so the run starts
      // paused.
      assertTrue(model._simulation.isPaused());
    } finally {
      model._onExit();
    }
  }
}
