/*
 * Small replacement for the simulation library, written for this project.
 * Element: a drawable placed at (x, y) with a size (sizeX, sizeY) in world units.
 */
package org.opensourcephysics.drawing2d;

public abstract class Element extends Drawable {
  protected double x = 0, y = 0, sizeX = 1, sizeY = 1;

  public double getX() { return x; }

  public double getY() { return y; }

  public void setX(double x) { this.x = x; changed(); }

  public void setY(double y) { this.y = y; changed(); }

  public void setSizeX(double sizeX) { this.sizeX = sizeX; changed(); }

  public void setSizeY(double sizeY) { this.sizeY = sizeY; changed(); }
}
