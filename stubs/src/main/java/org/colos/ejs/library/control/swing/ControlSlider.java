/*
 * Small replacement for the simulation library, written for this project.
 * ControlSlider: a JSliderDouble bound to a double variable; moving it sets the variable and runs
 * its action. With closest it snaps to the nearest tick; a format shows the value above it.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private double value = 0, minimum = 0, maximum = 1;
  private boolean closest = false, adjusting = false;
  private DecimalFormat format = null;

  @Override
  protected Object createObject() {
    JSliderDouble slider = new JSliderDouble();
    slider.addChangeListener(event -> {
      if (adjusting) return;
      value = closest ? slider.getClosestTickValue() : slider.getDoubleValue();
      show();
      userChange("action", "variable", value);
    });
    return slider;
  }

  @Override
  protected void setValue(String property, Object value) {
    JSliderDouble slider = (JSliderDouble) getObject();
    adjusting = true;
    switch (property) {
      case "variable":
      case "value": this.value = toDouble(value); break;
      case "minimum": minimum = toDouble(value); break;
      case "maximum": maximum = toDouble(value); break;
      case "ticks": slider.setTicks((int) toDouble(value)); break;
      case "closest": closest = toBoolean(value); break;
      case "format": format = ControlParsedNumberField.toFormat(value.toString()); break;
      default: super.setValue(property, value); break;
    }
    show();
    adjusting = false;
  }

  /** Shows the value; the slider's events are ignored meanwhile. */
  private void show() {
    JSliderDouble slider = (JSliderDouble) getObject();
    boolean wasAdjusting = adjusting;
    adjusting = true;
    slider.setDoubleRange(minimum, maximum);
    slider.setDoubleValue(value);
    adjusting = wasAdjusting;
    if (format != null) slider.setBorder(BorderFactory.createTitledBorder(format.format(value)));
  }
}
