/*
 * Starts the model in the three ways besides main: as a pane inside a caller's frame, as an applet
 * in a host container or with no host, and as a model with no window. startApplet gives the applet
 * a stub whose code and document base is target/classes and adds it to the host on the event
 * thread before init, so getParentFrame can reach the host's frame. showingWindows and buttons let
 * the tests look at what appeared without knowing its layout.
 */
package users.sgeducation.lookang.gravityfield_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The other starts: the applet in its host, the pane in a caller's frame, the model with no
 * window.
 */
@SuppressWarnings({"deprecation", "removal"})
class OtherStartsTest {

  /** The applet as its host sees it, with a way to reach its model. */
  static class HostedApplet extends gravityfieldApplet {
    /**
     * _model is protected in LauncherApplet; this hands the tests the model the applet built.
     */
    gravityfield model() { return (gravityfield) _model; }
  }

  static List<Window> showingWindows() {
    // Window.getWindows also lists hidden and disposed windows, so only the showing ones are kept.
    List<Window> showing = new ArrayList<>(Arrays.asList(Window.getWindows()));
    showing.removeIf(window -> !window.isShowing());
    return showing;
  }

  // Collects depth first in component order; the tests take the first button found as play/pause
  // and the second as reset.
  static List<JButton> buttons(Container container, List<JButton> found) {
    for (Component component : container.getComponents()) {
      if (component instanceof JButton) found.add((JButton) component);
      else if (component instanceof Container) buttons((Container) component, found);
    }
    return found;
  }

  static HostedApplet startApplet(Container host) throws Exception {
    HostedApplet applet = new HostedApplet();
    URL codeBase = new java.io.File("target/classes/").toURI().toURL();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    // Without a host the applet has no parent Frame, which is the case the no-frame test starts.
    if (host != null) SwingUtilities.invokeAndWait(() -> host.add(applet));
    applet.init();
    return applet;
  }

  @Test
  void thePaneGoesIntoTheCallersFrameAndPlaysThere() throws Exception {
    JFrame host = new JFrame("launcher");
    // The pane is put into the host's content pane, but the host stays hidden until it is shown
    // below.
    JComponent pane = gravityfield.getModelPane(new String[0], host);
    try {
      assertSame(host.getContentPane(), pane.getParent());
      assertTrue(showingWindows().isEmpty());
      SwingUtilities.invokeAndWait(() -> {
        host.pack();
        host.setVisible(true);
      });
      assertEquals(List.of(host), showingWindows());
      List<JButton> buttons = buttons(pane, new ArrayList<>());
      // Two clicks 300 ms apart play and pause; the progress bar next to the button then shows a
      // time past 0, and the reset button brings it back to t = 0.00 s.
      SwingUtilities.invokeAndWait(() -> buttons.get(0).doClick());
      Thread.sleep(300);
      SwingUtilities.invokeAndWait(() -> buttons.get(0).doClick());
      javax.swing.JProgressBar bar = (javax.swing.JProgressBar) buttons.get(0).getParent().getComponent(1);
      assertFalse(bar.getString().equals("t = 0.00 s"));
      SwingUtilities.invokeAndWait(() -> buttons.get(1).doClick());
      assertEquals("t = 0.00 s", bar.getString());
    } finally {
      host.dispose();
    }
  }

  @Test
  void theAppletBuildsTheModelInsideItsFrameAndStopsIt() throws Exception {
    JFrame host = new JFrame("host");
    HostedApplet applet = startApplet(host.getContentPane());
    gravityfield model = applet.model();
    // The main element is a pane here, so initEmersion placed it in the applet's content pane and
    // no window opens.
    Component pane = model._view.getComponent("frame");
    assertSame(applet.getContentPane(), pane.getParent());
    assertTrue(showingWindows().isEmpty());
    model._play();
    Thread.sleep(200);
    // _reset reaches Simulation.reset through the model, which stops the timer before restoring
    // the start values.
    applet._reset();
    assertEquals(0, model.t);
    assertTrue(model._simulation.isPaused());
    model._play();
    // stop is expected to end the run and free the model's memory, seen as gx becoming null.
    applet.stop();
    assertFalse(model._simulation.isPlaying());
    assertNull(model.gx);
    host.dispose();
  }

  @Test
  void anAppletWithNoFrameOpensItsOwnWindowThatStopCloses() throws Exception {
    HostedApplet applet = startApplet(null);
    // With no frame to join, the main element is a Window and is shown; stop is expected to
    // dispose it.
    Window window = (Window) applet.model()._view.getComponent("frame");
    assertTrue(window.isShowing());
    applet.stop();
    assertFalse(window.isDisplayable());
  }

  @Test
  void theModelWithNoWindowStillRuns() throws Exception {
    // The constructor without arguments shows no window, yet play, pause and reset work on the
    // model as usual.
    gravityfield model = new gravityfield();
    try {
      assertTrue(showingWindows().isEmpty());
      model._play();
      Thread.sleep(200);
      model._pause();
      assertTrue(model.t > 0);
      model._reset();
      assertEquals(0, model.t);
      assertTrue(showingWindows().isEmpty());
    } finally {
      model._onExit();
    }
  }
}
