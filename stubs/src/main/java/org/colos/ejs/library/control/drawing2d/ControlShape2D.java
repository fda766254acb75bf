/*
 * Small replacement for the simulation library, written for this project.
 * ControlShape2D: an ElementShape at (x, y) with its size. With enabledPosition ENABLED_ANY the
 * user drags it: x and y set their variables, and releasing it runs releaseAction.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.InteractionListener;

public class ControlShape2D extends ControlElement implements InteractionListener {

  @Override
  protected Object createObject() {
    ElementShape shape = new ElementShape();
    shape.setInteractionListener(this);
    return shape;
  }

  @Override
  protected void setValue(String property, Object value) {
    ControlArrow2D.setPosition((Element) getObject(), property, value);
    if (property.equals("enabledPosition")) ((ElementShape) getObject()).setMovable("ENABLED_ANY".equals(value));
  }

  public void elementMoved(Element element) {
    userChange(null, "x", element.getX(), "y", element.getY());
  }

  public void elementReleased(Element element) {
    userChange("releaseAction");
  }
}
