/*
 * Checks that user edits reach the model through the view: typed numbers, sliders, dragging the
 * mass in the plot, and the view's blocking and reading of variables. Each test builds a fresh
 * windowed model in start and ends it in exit with _onExit, which stops the timer and closes the
 * windows so no run or window carries into the next test. Swing work goes through onEdt so each
 * assertion sees the event already handled.
 */
package users.sgeducation.lookang.gravityfield_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * User input: number fields, sliders and dragging the mass change the model.
 */
class InputTest {
  private gravityfield model;
  private gravityfieldView view;

  @BeforeEach
  void start() {
    // Passing an argument array builds the view with its window, as main does; the view is then
    // reached through the model's _view field.
    model = new gravityfield(new String[0]);
    view = model._view;
  }

  @AfterEach
  void exit() {
    model._onExit();
  }

  /**
   * invokeAndWait blocks until the task has run on the event dispatch thread, so the assertions
   * after it see the finished change.
   */
  static void onEdt(Runnable task) throws Exception {
    SwingUtilities.invokeAndWait(task);
  }

  @Test
  void typedPositionsMoveTheMassAndRefusedTextChangesNothing() throws Exception {
    onEdt(() -> {
      // setText leaves the caret at the end, so the typed '5' makes the text "25"; typing is
      // expected to block mx, so the update with mx at -3 leaves the text as typed.
      view.field222.setText("2");
      view.field222.dispatchEvent(new KeyEvent(view.field222, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '5'));
    });
    model.mx = -3;
    view.update();
    assertEquals("25", view.field222.getText());
    // The action event commits the text: mx becomes 25, the mass, the force arrow and the slider
    // follow, and the field shows the value back in its own format, 2.50E01.
    onEdt(() -> view.field222.postActionEvent());
    assertEquals(25, model.mx);
    assertEquals(25, view.mass.getX());
    assertEquals(25, view.force.getX());
    assertEquals("2.50E01", view.field222.getText());
    assertEquals(25, view.slider222.getDoubleValue(), 1e-9);

    // Text that is no number is refused: my keeps 0, the mass stays put and the field shows the
    // refusal by a changed background.
    java.awt.Color background = view.field22.getBackground();
    onEdt(() -> {
      view.field22.setText("abc");
      view.field22.postActionEvent();
    });
    assertEquals(0, model.my);
    assertEquals(0, view.mass.getY());
    assertNotEquals(background, view.field22.getBackground());
  }

  @Test
  void theGravitySliderTurnsTheFieldAndTheFall() throws Exception {
    // A positive g makes the field point up, so the vectors get y component 9.81 and the fall runs
    // upward with vy = 9.81·t.
    onEdt(() -> view.slider42.setDoubleValue(9.81));
    assertEquals(9.81, model.g, 1e-9);
    assertEquals("9.81E00", view.field.getText());
    assertEquals(9.81, view.vectorField2D2.getVector(3, 7)[1], 1e-9);
    model._play();
    Thread.sleep(300);
    model._pause();
    assertTrue(model.t > 0);
    assertEquals(9.81 * model.t, model.vy, 1e-6);
  }

  @Test
  void theGridSliderRebuildsTheField() throws Exception {
    // The grid slider sets ns, and n, the gy array and the 10 by 10 field are expected to follow;
    // the new vectors still carry the default g of -9.81.
    onEdt(() -> view.slider.setDoubleValue(10));
    assertEquals(10, model.ns);
    assertEquals(10, model.n);
    assertEquals(10, model.gy.length);
    assertEquals(10, view.vectorField2D2.getColumns());
    assertEquals(10, view.vectorField2D2.getRows());
    assertEquals(-9.81, view.vectorField2D2.getVector(9, 9)[1]);
  }

  @Test
  void draggingTheMassMovesItAndReleaseDropsItFromRest() throws Exception {
    PlottingPanel2D panel = view.plottingPanel;
    model.vy = -5;
    onEdt(() -> {
      // The panel is painted at once so toPixelX and toPixelY convert with the scale of a drawn
      // panel.
      panel.paintImmediately(panel.getBounds());
      int x0 = (int) Math.round(panel.toPixelX(0)), y0 = (int) Math.round(panel.toPixelY(0));
      int x1 = (int) Math.round(panel.toPixelX(-50)), y1 = (int) Math.round(panel.toPixelY(40));
      // The press lands on the mass at the origin and the drag takes it to (-50, 40); vy keeps its
      // -5 during the drag and only the release sets it to 0, so the mass drops from rest.
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, x0, y0, 1, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, x1, y1, 1, false, MouseEvent.BUTTON1));
      assertEquals(-5, model.vy);
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, x1, y1, 1, false, MouseEvent.BUTTON1));
    });
    // A tolerance of 1 covers rounding the target point to whole pixels.
    assertEquals(-50, model.mx, 1);
    assertEquals(40, model.my, 1);
    assertEquals(model.my, view.mass.getY());
    assertEquals(0, model.vy);
  }

  @Test
  void aBlockedVariableKeepsItsValueUntilRead() {
    // A blocked mx keeps the view's 7 though the model holds 5; read copies the 7 into the model,
    // after which propagateValues carries model values to the view again.
    view.blockVariable("mx");
    view.setValue("mx", 7.0);
    model.mx = 5;
    view.propagateValues();
    assertEquals(7, view.getDouble("mx"));
    view.read("mx");
    assertEquals(7, model.mx);
    model.mx = 3;
    view.propagateValues();
    assertEquals(3, view.getDouble("mx"));
  }

  @Test
  void readingAFieldArrayCopiesIntoTheModelsArrayClipped() {
    // The view array is copied into the model's own array, clipped to its size: 3 rows of 7 fill
    // rows 0 to 2 up to the last column, 29, and row 3 keeps its 0.
    double[][] modelArray = model.gx;
    double[][] small = new double[3][40];
    for (double[] row : small) java.util.Arrays.fill(row, 7);
    view.setValue("gx", small);
    view.read("gx");
    assertSame(modelArray, model.gx);
    assertEquals(7, model.gx[2][29]);
    assertEquals(0, model.gx[3][0]);
    // A 40 by 2 array overwrites only columns 0 and 1 of gy, so gy[5][1] becomes 0 while gy[5][2]
    // keeps its 1.
    view.setValue("gy", new double[40][2]);
    model.gy[5][1] = 1;
    model.gy[5][2] = 1;
    view.read("gy");
    assertEquals(0, model.gy[5][1]);
    assertEquals(1, model.gy[5][2]);
  }
}
