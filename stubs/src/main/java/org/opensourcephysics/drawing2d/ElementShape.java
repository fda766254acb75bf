/*
 * Small replacement for the simulation library, written for this project.
 * ElementShape: a filled ellipse of size (sizeX, sizeY) centred at (x, y); when movable, the
 * user drags it with the pointer.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class ElementShape extends Element {
  private boolean movable = false;
  private InteractionListener listener = null;

  public void setMovable(boolean movable) { this.movable = movable; }

  public void setInteractionListener(InteractionListener listener) { this.listener = listener; }

  boolean isMovable() { return movable; }

  boolean contains(double px, double py) {
    return Math.abs(px - x) <= Math.abs(sizeX) / 2 && Math.abs(py - y) <= Math.abs(sizeY) / 2;
  }

  /** The user dragged it to (px, py) or released it. */
  void interact(double px, double py, boolean released) {
    if (!released) {
      x = px;
      y = py;
      changed();
    }
    if (listener == null) return;
    if (released) listener.elementReleased(this);
    else listener.elementMoved(this);
  }

  @Override
  protected double[] getExtent() {
    return new double[] { x - Math.abs(sizeX) / 2, x + Math.abs(sizeX) / 2, y - Math.abs(sizeY) / 2, y + Math.abs(sizeY) / 2 };
  }

  @Override
  protected void draw(PlottingPanel2D panel, Graphics2D g) {
    double left = panel.toPixelX(x - Math.abs(sizeX) / 2), right = panel.toPixelX(x + Math.abs(sizeX) / 2);
    double top = panel.toPixelY(y + Math.abs(sizeY) / 2), bottom = panel.toPixelY(y - Math.abs(sizeY) / 2);
    Ellipse2D.Double ellipse = new Ellipse2D.Double(left, top, right - left, bottom - top);
    g.setColor(Color.BLUE);
    g.fill(ellipse);
    g.setColor(Color.BLACK);
    g.draw(ellipse);
  }
}
