/*
 * Small replacement for the simulation library, written for this project.
 * LauncherApplet: the base of the applet that an applet host starts.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Frame;

@SuppressWarnings({"deprecation", "removal"})
public class LauncherApplet extends javax.swing.JApplet {
  protected Model _model = null;
  protected Simulation _simulation = null;
  protected View _view = null;

  /** The Frame that holds this applet, or null when it has none. */
  public Frame getParentFrame() {
    Component parent = getParent();
    while (parent != null && !(parent instanceof Frame)) parent = parent.getParent();
    return (Frame) parent;
  }

  public void _reset() {
    if (_model != null) _model._reset();
  }

  public void _initialize() {
    if (_model != null) _model._initialize();
  }
}
