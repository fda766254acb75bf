/*
 * Small replacement for the simulation library, written for this project.
 * ControlBar: a JProgressBar showing a double between minimum and maximum, with its text in the
 * given format.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JProgressBar;

import org.colos.ejs.library.control.ControlElement;

public class ControlBar extends ControlElement {
  static private final int RESOLUTION = 1000;
  private double minimum = 0, maximum = 1, value = 0;
  private DecimalFormat format = null;

  @Override
  protected Object createObject() {
    return new JProgressBar(0, RESOLUTION);
  }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "variable": this.value = toDouble(value); break;
      case "minimum": minimum = toDouble(value); break;
      case "maximum": maximum = toDouble(value); break;
      case "format": format = ControlParsedNumberField.toFormat(value.toString()); break;
      default: super.setValue(property, value); return;
    }
    JProgressBar bar = (JProgressBar) getObject();
    double fraction = maximum > minimum ? (this.value - minimum) / (maximum - minimum) : 0;
    bar.setValue((int) Math.round(RESOLUTION * Math.max(0, Math.min(1, fraction))));
    bar.setStringPainted(format != null);
    if (format != null) bar.setString(format.format(this.value));
  }
}
