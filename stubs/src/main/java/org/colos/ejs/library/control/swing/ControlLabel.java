/*
 * Small replacement for the simulation library, written for this project.
 * ControlLabel: a JLabel.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {

  @Override
  protected Object createObject() {
    return new JLabel();
  }

  @Override
  protected void setValue(String property, Object value) {
    if (property.equals("text")) ((JLabel) getObject()).setText(value.toString());
    else super.setValue(property, value);
  }
}
