/*
 * Small replacement for the simulation library, written for this project.
 * Drawable: something a PlottingPanel2D draws in its world coordinates.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public abstract class Drawable {
  private PlottingPanel2D panel = null;

  void setPanel(PlottingPanel2D panel) { this.panel = panel; }

  /** Asks the panel that holds this drawable to paint it again. */
  protected void changed() {
    if (panel != null) panel.repaint();
  }

  /** The smallest x, largest x, smallest y and largest y it covers, or null. */
  protected abstract double[] getExtent();

  protected abstract void draw(PlottingPanel2D panel, Graphics2D g);

  /** Draws the head, of the given size, of an arrow between two pixel points. */
  static void drawHead(Graphics2D g, double x1, double y1, double x2, double y2, double head) {
    double length = Math.hypot(x2 - x1, y2 - y1);
    if (length == 0 || head <= 0) return;
    double ux = (x2 - x1) / length, uy = (y2 - y1) / length;
    java.awt.geom.Path2D.Double tip = new java.awt.geom.Path2D.Double();
    tip.moveTo(x2, y2);
    tip.lineTo(x2 - head * ux + head * uy / 2, y2 - head * uy - head * ux / 2);
    tip.lineTo(x2 - head * ux - head * uy / 2, y2 - head * uy + head * ux / 2);
    tip.closePath();
    g.fill(tip);
  }
}
