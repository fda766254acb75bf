/*
 * Small replacement for the simulation library, written for this project.
 * ControlPanel: a JPanel with a border, box or flow layout.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {

  @Override
  protected Object createObject() {
    return new JPanel(new BorderLayout());
  }

  @Override
  protected void setValue(String property, Object value) {
    JComponent panel = (JComponent) getObject();
    if (property.equals("layout")) {
      setLayout(panel, value.toString());
    } else if (property.equals("borderType")) {
      panel.setBorder("RAISED_BEVEL".equals(value) ? BorderFactory.createRaisedBevelBorder() : null);
    } else {
      super.setValue(property, value);
    }
  }

  /** "border", "HBOX" or "VBOX". */
  static void setLayout(Container container, String layout) {
    LayoutManager manager;
    switch (layout) {
      case "HBOX": manager = new BoxLayout(container, BoxLayout.X_AXIS); break;
      case "VBOX": manager = new BoxLayout(container, BoxLayout.Y_AXIS); break;
      // Any layout name other than HBOX or VBOX gives a BorderLayout in this stub, unlike the
      // library's ControlPanel, which also builds flow and grid layouts.
      default: manager = new BorderLayout(); break;
    }
    container.setLayout(manager);
  }
}
