/*
 * Small replacement for the simulation library, written for this project.
 * JSliderDouble: a JSlider whose value is a double between a minimum and a maximum.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  static private final int RESOLUTION = 1000;
  private double minimum = 0, maximum = 1;

  public JSliderDouble() {
    super(0, RESOLUTION, 0);
  }

  public void setDoubleRange(double minimum, double maximum) {
    this.minimum = minimum;
    this.maximum = maximum;
  }

  /** Ticks marks evenly spaced from minimum to maximum, both included. */
  public void setTicks(int ticks) {
    if (ticks < 2) return;
    int spacing = (int) Math.ceil((double) RESOLUTION / (ticks - 1));
    setMaximum(spacing * (ticks - 1));
    setMajorTickSpacing(spacing);
    setPaintTicks(true);
  }

  public double getDoubleValue() {
    return minimum + (maximum - minimum) * getValue() / getMaximum();
  }

  /** The slider shows the value, held within minimum and maximum. */
  public void setDoubleValue(double value) {
    double fraction = maximum > minimum ? (value - minimum) / (maximum - minimum) : 0;
    setValue((int) Math.round(getMaximum() * fraction));
  }

  /** The value of the tick nearest to the slider's position. */
  public double getClosestTickValue() {
    int spacing = getMajorTickSpacing();
    if (spacing <= 0) return getDoubleValue();
    int position = Math.round((float) getValue() / spacing) * spacing;
    return minimum + (maximum - minimum) * position / getMaximum();
  }
}
