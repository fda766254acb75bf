/*
 * Small replacement for the simulation library, written for this project.
 * ControlParsedNumberField: a JTextField showing a number in its format. While the user types,
 * its variable is blocked; Enter parses the text (in the format, or as a plain number) and sets
 * the variable. Text that is not a number is refused and the field is marked.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.util.Locale;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  static private final Color REFUSED = new Color(255, 160, 160);
  private double value = 0;
  private DecimalFormat format = null;
  private Color background = null;

  /** A DecimalFormat for the pattern, with '.' as the decimal separator. */
  static DecimalFormat toFormat(String pattern) {
    return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
  }

  @Override
  protected Object createObject() {
    JTextField field = new JTextField(8);
    background = field.getBackground();
    field.addKeyListener(new KeyAdapter() {
      @Override
      public void keyTyped(KeyEvent event) {
        if (field.isEditable() && event.getKeyChar() != '\n') blockVariable("variable");
      }
    });
    field.addActionListener(event -> {
      Double number = parse(field.getText());
      if (number == null) {
        field.setBackground(REFUSED);
        return;
      }
      value = number;
      show();
      userChange("action", "variable", number);
    });
    return field;
  }

  private Double parse(String text) {
    if (format != null) {
      ParsePosition position = new ParsePosition(0);
      Number number = format.parse(text.trim(), position);
      if (number != null && position.getIndex() == text.trim().length()) return number.doubleValue();
    }
    try {
      return Double.valueOf(text.trim());
    } catch (NumberFormatException exc) {
      return null;
    }
  }

  @Override
  protected void setValue(String property, Object value) {
    JTextField field = (JTextField) getObject();
    switch (property) {
      case "variable": this.value = toDouble(value); break;
      case "format": format = toFormat(value.toString()); break;
      case "editable": field.setEditable(toBoolean(value)); return;
      default: super.setValue(property, value); return;
    }
    show();
  }

  private void show() {
    JTextField field = (JTextField) getObject();
    field.setText(format == null ? String.valueOf(value) : format.format(value));
    field.setBackground(background);
  }
}
