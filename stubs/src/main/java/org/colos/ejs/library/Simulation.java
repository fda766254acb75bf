/*
 * Small replacement for the simulation library, written for this project.
 * Simulation: runs a model and its view. The model and the Swing components are touched on the
 * event dispatch thread only; the run loop is a Swing timer.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  /** 20 frames a second: with the model's dt of 0.05 one step a frame runs in real time. */
  static private final int FRAME_DELAY = 50;

  private final Model model;
  private final boolean visible;
  private final Timer timer = new Timer(FRAME_DELAY, event -> runFrame());
  private View view = null;

  /**
   * @param model the model this simulation runs, known before the view is built
   * @param visible false to never show a window of the view
   */
  protected Simulation(Model model, boolean visible) {
    this.model = model;
    this.visible = visible;
  }

  /** The folder of the library, where resources are also searched. */
  static public void setPathToLibrary(String path) {
    ResourceLoader.addSearchPath(path);
  }

  /** A text of the library's strings file, or the key when it has none. */
  static public String getEjsString(String key) {
    try {
      return ResourceBundle.getBundle("org.colos.ejs.library.resources.ejs_res").getString(key);
    } catch (MissingResourceException exc) {
      return key;
    }
  }

  /** The name of the view element that is the main window. */
  public abstract String getMainWindow();

  public Model getModel() { return model; }

  public View getView() { return view; }

  protected void setView(View view) { this.view = view; }

  /** False when no window of the view may be shown. */
  public boolean isVisible() { return visible; }

  /** True when an applet host runs the model, which then must not end the JVM. */
  public boolean isApplet() { return model.__theApplet != null; }

  /**
   * The start options are applied by the model's _common_initialization before the windows are
   * built, so there is nothing left to do with them here; null is accepted.
   */
  public void processArguments(String[] args) {
  }

  /** Makes the main window appear: inside the applet when it is a pane, else as a window. */
  public void initEmersion() {
    onEventThread(() -> {
      Component main = view.getComponent(getMainWindow());
      if (isApplet() && !(main instanceof Window)) {
        model.__theApplet.getContentPane().add(main, BorderLayout.CENTER);
        model.__theApplet.validate();
      } else if (main instanceof Window && visible) {
        main.setVisible(true);
      }
    });
  }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void play() {
    onEventThread(() -> { timer.start(); view.update(); });
  }

  public void pause() {
    onEventThread(() -> { timer.stop(); view.update(); });
  }

  /** Pauses and puts the model and the view back to their initial state. */
  public void reset() {
    onEventThread(() -> {
      timer.stop();
      model._resetModel();
      model._initializeModel();
      model._updateModel();
      view.reset();
      view.update();
    });
  }

  /** Runs the model's initialization from its current values. */
  public void initialize() {
    onEventThread(() -> {
      model._initializeModel();
      model._updateModel();
      view.update();
    });
  }

  /** The last action of every element: the model's constraints, then a refresh of the view. */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  /** A view variable changed: it goes into the model and the solvers restart from it. */
  public void apply(String variable) {
    view.read(variable);
    model._resetSolvers();
  }

  /** Stops the loop, frees the model's memory and closes the view's windows. */
  public void onExit() {
    onEventThread(() -> {
      timer.stop();
      model._freeMemory();
      ((EjsControl) view).dispose();
    });
  }

  private void runFrame() {
    for (int i = 0, n = model._getPreferredStepsPerDisplay(); i < n && timer.isRunning(); i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  /** Runs the task on the event dispatch thread and waits for it. */
  static public void onEventThread(Runnable task) {
    if (SwingUtilities.isEventDispatchThread()) {
      task.run();
      return;
    }
    try {
      SwingUtilities.invokeAndWait(task);
    } catch (InterruptedException exc) {
      Thread.currentThread().interrupt();
    } catch (InvocationTargetException exc) {
      if (exc.getCause() instanceof RuntimeException) throw (RuntimeException) exc.getCause();
      throw new IllegalStateException(exc.getCause());
    }
  }
}
