/*
 * Small replacement for the simulation library, written for this project.
 * ControlArrow2D: an ElementArrow from (x, y) along (sizeX, sizeY), with its colours and width.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlElement {

  @Override
  protected Object createObject() {
    return new ElementArrow();
  }

  @Override
  protected void setValue(String property, Object value) {
    ElementArrow arrow = (ElementArrow) getObject();
    setPosition(arrow, property, value);
    switch (property) {
      case "lineColor": arrow.setLineColor(toColor(value)); break;
      case "fillColor": arrow.setFillColor(toColor(value)); break;
      case "lineWidth": arrow.setLineWidth((float) toDouble(value)); break;
      default: break;
    }
  }

  /** x, y, sizeX and sizeY, which every element has. */
  static void setPosition(Element element, String property, Object value) {
    switch (property) {
      case "x": element.setX(toDouble(value)); break;
      case "y": element.setY(toDouble(value)); break;
      case "sizeX": element.setSizeX(toDouble(value)); break;
      case "sizeY": element.setSizeY(toDouble(value)); break;
      default: break;
    }
  }
}
