/*
 * Small replacement for the simulation library, written for this project.
 * ControlVectorField2D: a VectorField whose bounds and components follow their variables.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.VectorField;

public class ControlVectorField2D extends ControlElement {

  @Override
  protected Object createObject() {
    return new VectorField();
  }

  /**
   * "levels" would grade the arrows' colours by magnitude; this replacement draws every arrow in
   * one colour, so it is not used.
   */
  @Override
  protected void setValue(String property, Object value) {
    VectorField field = (VectorField) getObject();
    switch (property) {
      case "minimumX": field.setMinimumX(toDouble(value)); break;
      case "maximumX": field.setMaximumX(toDouble(value)); break;
      case "minimumY": field.setMinimumY(toDouble(value)); break;
      case "maximumY": field.setMaximumY(toDouble(value)); break;
      case "xcomponent": field.setXComponent((double[][]) value); break;
      case "ycomponent": field.setYComponent((double[][]) value); break;
      case "length": field.setLength(toDouble(value)); break;
      case "style": field.setArrow("ARROW".equals(value)); break;
      case "elementposition": field.setCentered("CENTERED".equals(value)); break;
      default: break;
    }
  }
}
