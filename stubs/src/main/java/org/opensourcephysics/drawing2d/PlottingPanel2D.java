/*
 * Small replacement for the simulation library, written for this project.
 * PlottingPanel2D: a JPanel with a title and framed axes from minimum to maximum in x and y, that
 * draws its drawables in those world coordinates. With autoscale an axis also takes in every
 * drawable; with square both axes get the same scale. The user drags movable shapes.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class PlottingPanel2D extends JPanel {
  static private final int LEFT = 50, RIGHT = 15, TOP = 25, BOTTOM = 30;
  private final List<Drawable> drawables = new ArrayList<>();
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private double[] shown = { -1, 1, -1, 1 };
  private boolean autoscaleX = false, autoscaleY = false, square = false;
  private String title = "";
  private ElementShape dragged = null;

  public PlottingPanel2D() {
    setBackground(Color.WHITE);
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        double x = toWorldX(event.getX()), y = toWorldY(event.getY());
        dragged = null;
        for (Drawable drawable : drawables) {
          // Only movable ElementShape objects can be picked here, by their bounding box, and the
          // last one listed under the pointer wins, unlike the library, where other elements,
          // arrows included, can also be dragged by their interaction targets.
          if (drawable instanceof ElementShape && ((ElementShape) drawable).isMovable() && ((ElementShape) drawable).contains(x, y)) {
            dragged = (ElementShape) drawable;
          }
        }
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (dragged != null) dragged.interact(toWorldX(event.getX()), toWorldY(event.getY()), false);
      }

      @Override
      public void mouseReleased(MouseEvent event) {
        if (dragged != null) dragged.interact(0, 0, true);
        dragged = null;
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addDrawable(Drawable drawable) {
    drawables.add(drawable);
    drawable.setPanel(this);
    repaint();
  }

  public void setMinimumX(double value) { minimumX = value; repaint(); }

  public void setMaximumX(double value) { maximumX = value; repaint(); }

  public void setMinimumY(double value) { minimumY = value; repaint(); }

  public void setMaximumY(double value) { maximumY = value; repaint(); }

  public void setTitle(String title) { this.title = title; repaint(); }

  public void setAutoscale(boolean xAxis, boolean autoscale) {
    if (xAxis) autoscaleX = autoscale;
    else autoscaleY = autoscale;
    repaint();
  }

  public void setSquare(boolean square) { this.square = square; repaint(); }

  /** The ranges shown: smallest x, largest x, smallest y, largest y. */
  public double[] getShownRange() {
    double[] range = { minimumX, maximumX, minimumY, maximumY };
    for (Drawable drawable : drawables) {
      double[] extent = drawable.getExtent();
      if (extent == null) continue;
      for (int i = 0; i < 4; i++) {
        if ((i < 2 ? !autoscaleX : !autoscaleY) || !Double.isFinite(extent[i])) continue;
        range[i] = i % 2 == 0 ? Math.min(range[i], extent[i]) : Math.max(range[i], extent[i]);
      }
    }
    if (square && getWidth() > LEFT + RIGHT && getHeight() > TOP + BOTTOM) {
      double unitsX = (range[1] - range[0]) / (getWidth() - LEFT - RIGHT);
      double unitsY = (range[3] - range[2]) / (getHeight() - TOP - BOTTOM);
      int axis = unitsX < unitsY ? 0 : 2;
      double centre = (range[axis] + range[axis + 1]) / 2, half = (range[axis + 1] - range[axis]) / 2 * Math.max(unitsX, unitsY) / Math.min(unitsX, unitsY);
      range[axis] = centre - half;
      range[axis + 1] = centre + half;
    }
    return range;
  }

  public double toPixelX(double x) {
    return LEFT + (x - shown[0]) / (shown[1] - shown[0]) * (getWidth() - LEFT - RIGHT);
  }

  public double toPixelY(double y) {
    return TOP + (shown[3] - y) / (shown[3] - shown[2]) * (getHeight() - TOP - BOTTOM);
  }

  public double toWorldX(int pixel) {
    return shown[0] + (pixel - LEFT) * (shown[1] - shown[0]) / (getWidth() - LEFT - RIGHT);
  }

  public double toWorldY(int pixel) {
    return shown[3] - (pixel - TOP) * (shown[3] - shown[2]) / (getHeight() - TOP - BOTTOM);
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    shown = getShownRange();
    int width = getWidth() - LEFT - RIGHT, height = getHeight() - TOP - BOTTOM;
    g.setColor(Color.BLACK);
    g.drawString(title, (getWidth() - g.getFontMetrics().stringWidth(title)) / 2, TOP - 8);
    g.drawRect(LEFT, TOP, width, height);
    double stepX = tickStep(shown[1] - shown[0]), stepY = tickStep(shown[3] - shown[2]);
    for (double x = Math.ceil(shown[0] / stepX) * stepX; x <= shown[1]; x += stepX) {
      int px = (int) Math.round(toPixelX(x));
      g.drawLine(px, TOP + height, px, TOP + height - 4);
      String label = format(x, stepX);
      g.drawString(label, px - g.getFontMetrics().stringWidth(label) / 2, TOP + height + 15);
    }
    for (double y = Math.ceil(shown[2] / stepY) * stepY; y <= shown[3]; y += stepY) {
      int py = (int) Math.round(toPixelY(y));
      g.drawLine(LEFT, py, LEFT + 4, py);
      String label = format(y, stepY);
      g.drawString(label, LEFT - 4 - g.getFontMetrics().stringWidth(label), py + 5);
    }
    g.clipRect(LEFT, TOP, width, height);
    for (Drawable drawable : drawables) drawable.draw(this, g);
    g.dispose();
  }

  /** About five ticks along a range: 1, 2 or 5 times a power of ten. */
  static private double tickStep(double range) {
    double step = Math.pow(10, Math.floor(Math.log10(range / 5)));
    if (range / step > 25) return 5 * step;
    if (range / step > 10) return 2 * step;
    return step;
  }

  static private String format(double value, double step) {
    if (Math.abs(value) < step / 1000) value = 0;
    return step >= 1 ? String.valueOf(Math.round(value)) : String.format(java.util.Locale.US, "%.2f", value);
  }
}
