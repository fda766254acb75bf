/*
 * Runs the free fall through play, pause and reset on a windowed model, and checks the bounds that
 * widen when the mass leaves them. start builds the model and exit ends it with _onExit, so no
 * timer keeps running into the next test.
 */
package users.sgeducation.lookang.gravityfield_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Play, pause and reset: the free fall as the running simulation steps it.
 */
class RunTest {
  private gravityfield model;

  @BeforeEach
  void start() {
    model = new gravityfield(new String[0]);
  }

  @AfterEach
  void exit() {
    model._onExit();
  }

  static String icon(javax.swing.JButton button) {
    // The icon's description ends with its image file name, which tells the play icon from the
    // pause icon.
    return ((ImageIcon) button.getIcon()).getDescription();
  }

  @Test
  void theButtonPlaysTheFallAndPausesIt() throws Exception {
    SwingUtilities.invokeAndWait(() -> model._view.twoStateButton.doClick());
    assertTrue(model._simulation.isPlaying());
    assertTrue(icon(model._view.twoStateButton).endsWith("pause.gif"));
    Thread.sleep(400);
    SwingUtilities.invokeAndWait(() -> model._view.twoStateButton.doClick());
    assertTrue(model._simulation.isPaused());
    assertTrue(icon(model._view.twoStateButton).endsWith("play.gif"));
    // The timer steps whole steps of 0.05, so t is a whole number of them; the fall from rest
    // follows vy = -9.81·t and my = -4.905·t², and the bar shows t with two decimals.
    long steps = Math.round(model.t / 0.05);
    assertTrue(steps > 0);
    assertEquals(0.05 * steps, model.t, 1e-9);
    assertEquals(-9.81 * model.t, model.vy, 1e-6);
    assertEquals(-4.905 * model.t * model.t, model.my, 1e-6);
    assertEquals(model.my, model._view.mass.getY());
    assertEquals(String.format(java.util.Locale.US, "t = %.2f s", model.t), model._view.bar.getString());
  }

  @Test
  void resetAfterARunRestoresTheStart() throws Exception {
    model._play();
    Thread.sleep(300);
    // g is changed before reset to check that reset brings back its start value of -9.81 instead
    // of keeping the edit.
    model.g = 5;
    SwingUtilities.invokeAndWait(() -> model._view.button.doClick());
    assertFalse(model._simulation.isPlaying());
    assertEquals(0, model.t);
    assertEquals(0, model.my);
    assertEquals(0, model.vy);
    assertEquals(-9.81, model.g);
    assertEquals("0.00E00", model._view.field22.getText());
    assertEquals(0, model._view.mass.getY());
  }

  @Test
  void boundsWidenOnlyPastThemOneStepAnUpdate() {
    // -99 is inside the bounds and changes nothing. Past them, each call widens the bound by a
    // fifth: -100 to -120, then to -144 while the mass is still outside, so one call widens once.
    // The x bound widens the same way, 100 to 120, and xmin stays.
    model.my = -99;
    model._constraints2();
    assertEquals(-100, model.ymin);
    model.my = -200;
    model._constraints2();
    assertEquals(-120, model.ymin, 1e-9);
    assertEquals(220, model.rangey, 1e-9);
    assertEquals(11, model.sizey, 1e-9);
    model._constraints2();
    assertEquals(-144, model.ymin, 1e-9);
    model.mx = 101;
    model._constraints2();
    assertEquals(120, model.xmax, 1e-9);
    assertEquals(-100, model.xmin);
    assertEquals(11, model.sizex, 1e-9);
  }
}
