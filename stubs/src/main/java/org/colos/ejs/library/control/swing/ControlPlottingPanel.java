/*
 * Small replacement for the simulation library, written for this project.
 * ControlPlottingPanel: a PlottingPanel2D whose axes run from minimumX to maximumX and from
 * minimumY to maximumY; its children are drawables.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {

  @Override
  protected Object createObject() {
    return new PlottingPanel2D();
  }

  @Override
  protected void addChild(ControlElement child, String position) {
    ((PlottingPanel2D) getObject()).addDrawable((Drawable) child.getObject());
  }

  @Override
  protected void setValue(String property, Object value) {
    PlottingPanel2D panel = (PlottingPanel2D) getObject();
    switch (property) {
      case "minimumX": panel.setMinimumX(toDouble(value)); break;
      case "maximumX": panel.setMaximumX(toDouble(value)); break;
      case "minimumY": panel.setMinimumY(toDouble(value)); break;
      case "maximumY": panel.setMaximumY(toDouble(value)); break;
      case "title": panel.setTitle(value.toString()); break;
      case "autoscaleX": case "autoscaleY": panel.setAutoscale(property.endsWith("X"), toBoolean(value)); break;
      case "square": panel.setSquare(toBoolean(value)); break;
      default: super.setValue(property, value); break;
    }
  }
}
