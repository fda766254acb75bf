/*
 * Small replacement for the simulation library, written for this project.
 * ControlTwoStateButton: a JButton with two states, given by its boolean variable. In the "on"
 * state it shows imageOn and a click runs actionOn; in the other, imageOff and actionOff.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlTwoStateButton extends ControlElement {
  private boolean on = true;
  private Icon imageOn = null, imageOff = null;

  @Override
  protected Object createObject() {
    JButton button = new JButton();
    button.addActionListener(event -> {
      boolean wasOn = on;
      userChange(wasOn ? "actionOn" : "actionOff", "variable", !wasOn);
    });
    return button;
  }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "variable": setState(toBoolean(value)); break;
      case "imageOn": imageOn = ResourceLoader.getIcon(value.toString()); setState(on); break;
      case "imageOff": imageOff = ResourceLoader.getIcon(value.toString()); setState(on); break;
      default: super.setValue(property, value); break;
    }
  }

  private void setState(boolean state) {
    on = state;
    ((JButton) getObject()).setIcon(on ? imageOn : imageOff);
  }
}
