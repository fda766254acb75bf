/*
 * Small replacement for the simulation library, written for this project.
 * ControlButton: a JButton showing an image; a click runs its action.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {

  @Override
  protected Object createObject() {
    JButton button = new JButton();
    button.addActionListener(event -> userChange("action"));
    return button;
  }

  @Override
  protected void setValue(String property, Object value) {
    if (property.equals("image")) ((JButton) getObject()).setIcon(ResourceLoader.getIcon(value.toString()));
    else super.setValue(property, value);
  }
}
