/*
 * Small replacement for the simulation library, written for this project.
 * VectorField: a grid of arrows over [minimumX,maximumX] x [minimumY,maximumY], one a cell of the
 * component arrays (first index x, second y), each of a fixed length in pixels along its
 * vector, centred on its grid point or starting there.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

public class VectorField extends Drawable {
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private double[][] xComponent = null, yComponent = null;
  private double length = 10;
  private boolean arrow = true, centered = true;

  public void setMinimumX(double value) { minimumX = value; changed(); }

  public void setMaximumX(double value) { maximumX = value; changed(); }

  public void setMinimumY(double value) { minimumY = value; changed(); }

  public void setMaximumY(double value) { maximumY = value; changed(); }

  public void setXComponent(double[][] values) { xComponent = values; changed(); }

  public void setYComponent(double[][] values) { yComponent = values; changed(); }

  /** The length of every arrow, in pixels. */
  public void setLength(double pixels) { length = pixels; changed(); }

  /** With a head ("ARROW") or as a plain segment. */
  public void setArrow(boolean arrow) { this.arrow = arrow; changed(); }

  /** Centred on its grid point, or starting there. */
  public void setCentered(boolean centered) { this.centered = centered; changed(); }

  public int getColumns() { return xComponent == null || yComponent == null ? 0 : Math.min(xComponent.length, yComponent.length); }

  public int getRows() {
    if (getColumns() == 0) return 0;
    return Math.min(xComponent[0].length, yComponent[0].length);
  }

  /** The world coordinates of grid point (i, j). */
  public double[] getPoint(int i, int j) {
    int columns = getColumns(), rows = getRows();
    double px = columns < 2 ? (minimumX + maximumX) / 2 : minimumX + i * (maximumX - minimumX) / (columns - 1);
    double py = rows < 2 ? (minimumY + maximumY) / 2 : minimumY + j * (maximumY - minimumY) / (rows - 1);
    return new double[] { px, py };
  }

  /** The vector of grid point (i, j). */
  public double[] getVector(int i, int j) {
    return new double[] { xComponent[i][j], yComponent[i][j] };
  }

  @Override
  protected double[] getExtent() {
    return getColumns() == 0 ? null : new double[] { minimumX, maximumX, minimumY, maximumY };
  }

  @Override
  protected void draw(PlottingPanel2D panel, Graphics2D g) {
    g.setColor(new Color(80, 80, 160));
    g.setStroke(new BasicStroke(1));
    for (int i = 0, columns = getColumns(); i < columns; i++) {
      for (int j = 0, rows = getRows(); j < rows; j++) {
        double[] point = getPoint(i, j), vector = getVector(i, j);
        double magnitude = Math.hypot(vector[0], vector[1]);
        if (magnitude == 0) continue;
        double dx = length * vector[0] / magnitude, dy = -length * vector[1] / magnitude;
        double x = panel.toPixelX(point[0]), y = panel.toPixelY(point[1]);
        if (centered) {
          x -= dx / 2;
          y -= dy / 2;
        }
        g.draw(new java.awt.geom.Line2D.Double(x, y, x + dx, y + dy));
        if (arrow) drawHead(g, x, y, x + dx, y + dy, 3);
      }
    }
  }
}
