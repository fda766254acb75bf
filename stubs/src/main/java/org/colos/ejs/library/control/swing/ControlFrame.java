/*
 * Small replacement for the simulation library, written for this project.
 * ControlFrame: a JFrame, or, when the view puts this element into a caller's frame, a JPanel
 * inside that frame (or inside the applet, when an applet host runs the model). With waitForReset it appears only once the view has been reset. Closing
 * it runs onExit, and with exit it ends the program unless an applet host runs it.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
  private boolean visible = false, waiting = false, exit = false;

  @Override
  protected Object createObject() {
    Frame owner = control.getReplacementFrame(name);
    if (owner != null) {
      JPanel pane = new JPanel(new BorderLayout());
      if (control.getSimulation().isApplet()) return pane; // the simulation puts it into the applet
      Container content = owner instanceof RootPaneContainer ? ((RootPaneContainer) owner).getContentPane() : owner;
      content.add(pane, BorderLayout.CENTER);
      owner.validate();
      return pane;
    }
    JFrame frame = new JFrame();
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) { close(); }
    });
    return frame;
  }

  private Container getContainer() {
    Object object = getObject();
    return object instanceof JFrame ? ((JFrame) object).getContentPane() : (Container) object;
  }

  @Override
  protected void addChild(ControlElement child, String position) {
    getContainer().add((java.awt.Component) child.getObject(), toBorderPosition(position));
  }

  @Override
  protected void setValue(String property, Object value) {
    Object object = getObject();
    switch (property) {
      case "title":
        if (object instanceof JFrame) ((JFrame) object).setTitle(value.toString());
        break;
      case "layout": ControlPanel.setLayout(getContainer(), value.toString()); break;
      case "size":
        String[] size = value.toString().split(",");
        java.awt.Dimension dimension = new java.awt.Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
        if (object instanceof JFrame) ((JFrame) object).setSize(dimension);
        else ((JComponent) object).setPreferredSize(dimension);
        break;
      case "visible":
        visible = toBoolean(value);
        if (!waiting) showFrame();
        break;
      case "waitForReset": waiting = toBoolean(value); break;
      case "exit": exit = toBoolean(value); break;
      case "background":
        getContainer().setBackground(toColor(value));
        break;
      default: super.setValue(property, value); break;
    }
  }

  @Override
  protected void reset() {
    if (!waiting) return;
    waiting = false;
    showFrame();
  }

  @Override
  protected void dispose() {
    if (getObject() instanceof JFrame) ((JFrame) getObject()).dispose();
  }

  /** A window shows only when the simulation allows windows, on the default screen if set. */
  private void showFrame() {
    Object object = getObject();
    if (!(object instanceof JFrame)) {
      ((JComponent) object).setVisible(visible);
      return;
    }
    JFrame frame = (JFrame) object;
    boolean show = visible && control.getSimulation().isVisible();
    if (show && !frame.isVisible()) {
      GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
      int screen = EjsControl.getDefaultScreen();
      if (screen >= 0 && screen < screens.length) {
        Rectangle bounds = screens[screen].getDefaultConfiguration().getBounds();
        frame.setLocation(bounds.x + (bounds.width - frame.getWidth()) / 2, bounds.y + (bounds.height - frame.getHeight()) / 2);
      } else {
        frame.setLocationRelativeTo(null);
      }
    }
    frame.setVisible(show);
  }

  private void close() {
    if (!exit) {
      ((JFrame) getObject()).setVisible(false);
      return;
    }
    runAction("onExit");
    if (!control.getSimulation().isApplet()) System.exit(0);
  }
}
