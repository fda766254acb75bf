/*
 * Small replacement for the simulation library, written for this project.
 * OSPRuntime: settings of the running program.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  /** Whether the optional tools load; this replacement has none of them. */
  static public boolean loadTranslatorTool = true, loadDataTool = true, loadFourierTool = true, loadExportTool = true;

  /**
   * Sets an installed look and feel, named as it is listed (any case) or by its class name, and
   * whether windows take their decorations from it.
   */
  static public void setLookAndFeel(boolean decorateWindows, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel not found: " + name);
    }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
  }

  /** True when a launcher runs the program; this project has no launcher. */
  static public boolean isLauncherMode() { return false; }
}
