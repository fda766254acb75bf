/*
 * Small replacement for the simulation library, written for this project.
 * ControlElement: one element of a view, wrapping a Swing component or a drawable.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ControlElement {
  protected EjsControl control = null;
  protected String name = null;
  private Object object = null;
  private String position = null;
  private final Map<String,String> bindings = new LinkedHashMap<>();
  private final Map<String,Object> applied = new HashMap<>();
  private final Map<String,String> actions = new HashMap<>();

  /** Builds the Swing component or drawable, once the element has its name. */
  protected abstract Object createObject();

  /**
   * Gives a property its value: a String for a constant, or the object of the variable the
   * property is bound to. This base handles what every Swing component has.
   */
  protected void setValue(String property, Object value) {
    if (!(object instanceof Component)) return;
    Component component = (Component) object;
    switch (property) {
      case "visible": component.setVisible(toBoolean(value)); break;
      case "enabled": component.setEnabled(toBoolean(value)); break;
      case "background":
        component.setBackground(toColor(value));
        if (component instanceof javax.swing.JComponent) ((javax.swing.JComponent) component).setOpaque(true);
        break;
      default: break;
    }
  }

  final void setControl(EjsControl control, String name) {
    this.control = control;
    this.name = name;
    object = createObject();
  }

  public Object getObject() { return object; }

  /** Sets a property to a constant or binds it to the variable its value names. */
  public ControlElement setProperty(String property, String value) {
    if (property.toLowerCase().contains("action") || property.equals("onExit")) {
      actions.put(property, value);
    } else if (property.equals("position")) {
      position = value;
    } else if (property.equals("parent")) {
      control.getElement(value).addChild(this, position);
    } else if (control.hasVariable(value)) {
      bindings.put(property, value);
      applied.remove(property);
      refresh();
    } else {
      bindings.remove(property);
      setValue(property, value);
    }
    return this;
  }

  /** Places a child element inside this one. */
  protected void addChild(ControlElement child, String position) {
    ((Container) object).add((Component) child.getObject(), toBorderPosition(position));
  }

  /** Every bound property whose variable has a new value takes it. */
  void refresh() {
    for (Map.Entry<String,String> binding : bindings.entrySet()) {
      Object value = control.getValue(binding.getValue()).getObject();
      if (value instanceof double[][] || value == null || !value.equals(applied.get(binding.getKey()))) {
        applied.put(binding.getKey(), value);
        setValue(binding.getKey(), value);
      }
    }
  }

  /** Called when the view resets. */
  protected void reset() {
  }

  /** Called when the view closes. */
  protected void dispose() {
  }

  /** Runs a method string given to this element, such as its "onExit". */
  protected void runAction(String action) {
    String methodString = actions.get(action);
    if (methodString != null) control.invoke(methodString);
  }

  /**
   * The user changed this element: each property given sets the variable it is bound to, then
   * the listeners of those variables run, then the action named (may be null) and the second
   * action.
   */
  protected void userChange(String action, Object... propertyValues) {
    Map<String,Object> values = new LinkedHashMap<>();
    for (int i = 0; i < propertyValues.length; i += 2) {
      String variable = bindings.get(propertyValues[i]);
      if (variable != null) values.put(variable, propertyValues[i + 1]);
    }
    control.userChange(values, action == null ? null : actions.get(action), actions.get("_ejs_SecondAction_"));
  }

  /** Tells the view the user is editing the variable of a property. */
  protected void blockVariable(String property) {
    String variable = bindings.get(property);
    if (variable != null) control.blockVariable(variable);
  }

  static protected Object toBorderPosition(String position) {
    if (position == null) return null;
    switch (position) {
      case "north": return java.awt.BorderLayout.NORTH;
      case "south": return java.awt.BorderLayout.SOUTH;
      case "east": return java.awt.BorderLayout.EAST;
      case "west": return java.awt.BorderLayout.WEST;
      default: return java.awt.BorderLayout.CENTER;
    }
  }

  static protected double toDouble(Object value) {
    if (value instanceof Number) return ((Number) value).doubleValue();
    return Double.parseDouble(value.toString().trim());
  }

  static protected boolean toBoolean(Object value) {
    if (value instanceof Boolean) return (Boolean) value;
    return Boolean.parseBoolean(value.toString().trim());
  }

  /** A color name such as "RED", or "r,g,b" or "r,g,b,a". */
  static protected Color toColor(Object value) {
    String text = value.toString().trim();
    if (text.indexOf(',') < 0) {
      try {
        return (Color) Color.class.getField(text.toUpperCase()).get(null);
      } catch (ReflectiveOperationException exc) {
        return Color.BLACK;
      }
    }
    String[] parts = text.split(",");
    int alpha = parts.length > 3 ? Integer.parseInt(parts[3].trim()) : 255;
    return new Color(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
        Integer.parseInt(parts[2].trim()), alpha);
  }
}
