/*
 * Small replacement for the simulation library, written for this project.
 * InteractionListener: told when the user drags an element and when he releases it.
 */
package org.opensourcephysics.drawing2d;

public interface InteractionListener {

  void elementMoved(Element element);

  void elementReleased(Element element);
}
