/*
 * Small replacement for the simulation library, written for this project.
 * ElementArrow: an arrow from (x, y) to (x+sizeX, y+sizeY), in world units.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

public class ElementArrow extends Element {
  private Color lineColor = Color.BLACK, fillColor = Color.BLACK;
  private float lineWidth = 1;

  public void setLineColor(Color color) { lineColor = color; changed(); }

  public void setFillColor(Color color) { fillColor = color; changed(); }

  public void setLineWidth(float width) { lineWidth = width; changed(); }

  @Override
  protected double[] getExtent() {
    return new double[] { Math.min(x, x + sizeX), Math.max(x, x + sizeX), Math.min(y, y + sizeY), Math.max(y, y + sizeY) };
  }

  @Override
  protected void draw(PlottingPanel2D panel, Graphics2D g) {
    g.setStroke(new BasicStroke(lineWidth));
    double x1 = panel.toPixelX(x), y1 = panel.toPixelY(y);
    double x2 = panel.toPixelX(x + sizeX), y2 = panel.toPixelY(y + sizeY);
    g.setColor(lineColor);
    g.draw(new java.awt.geom.Line2D.Double(x1, y1, x2, y2));
    g.setColor(fillColor);
    // The head is always drawn, sized 4 + 3 × line width pixels, unlike the library's
    // ElementArrow, which also offers other arrow styles.
    drawHead(g, x1, y1, x2, y2, 4 + 3 * lineWidth);
  }
}
