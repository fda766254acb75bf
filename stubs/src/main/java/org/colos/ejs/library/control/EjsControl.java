/*
 * Small replacement for the simulation library, written for this project.
 * EjsControl: holds the view's variables and elements. A property whose value names a variable is
 * bound to it and follows it on every update; any other value is a constant. A user change sets
 * the variable, runs its listeners, then the element's action and its second action.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.opensourcephysics.tools.ResourceLoader;

public class EjsControl {
  static private int defaultScreen = -1;

  private final Simulation simulation;
  private final String replaceName;
  private final Frame replaceOwnerFrame;
  private final Map<String,Object> targets = new HashMap<>();
  private final Map<String,Object> variables = new HashMap<>();
  private final Map<String,List<String>> listeners = new HashMap<>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  /**
   * @param replaceName the element that becomes a pane inside replaceOwnerFrame instead of a window
   * @param replaceOwnerFrame the frame that holds that pane
   */
  public EjsControl(Simulation simulation, String replaceName, Frame replaceOwnerFrame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
    this.replaceOwnerFrame = replaceOwnerFrame;
  }

  /** The screen windows open on, when there is one. */
  static public void setDefaultScreen(int screen) { defaultScreen = screen; }

  static public int getDefaultScreen() { return defaultScreen; }

  public Simulation getSimulation() { return simulation; }

  /** The owner frame when the named element must become a pane in it, else null. */
  public Frame getReplacementFrame(String name) {
    return name.equals(replaceName) ? replaceOwnerFrame : null;
  }

  /** An object that method strings can name, as in "_model._reset()". */
  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** Forgets every variable and element, for a view about to be built. */
  public void initialize() {
    variables.clear();
    listeners.clear();
    elements.clear();
  }

  /** While off, user changes set variables but run no listener nor action. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** The code base where resources are also searched. */
  public void setUserCodebase(URL codebase) {
    ResourceLoader.addSearchPath(codebase.toExternalForm());
  }

  /** This replacement has no elements menu, so there are no entries to add. */
  public void addElementsMenuEntries() {
  }

  public void addListener(String variable, String methodString) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<>()).add(methodString);
  }

  public boolean hasVariable(String name) { return variables.containsKey(name); }

  public Value getValue(String name) { return new Value(variables.get(name)); }

  public double getDouble(String name) {
    Object value = variables.get(name);
    return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
  }

  public int getInt(String name) {
    Object value = variables.get(name);
    return value instanceof Number ? (int) Math.round(((Number) value).doubleValue()) : 0;
  }

  public void setValue(String name, boolean value) { variables.put(name, value); }

  public void setValue(String name, int value) { variables.put(name, value); }

  public void setValue(String name, double value) { variables.put(name, value); }

  public void setValue(String name, double[][] value) { variables.put(name, value); }

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.setControl(this, name);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element == null ? null : (Component) element.getObject();
  }

  /** Propagates the model's values, then every bound property follows its variable. */
  public void update() {
    Simulation.onEventThread(() -> {
      ((View) this).propagateValues();
      for (ControlElement element : elements.values()) element.refresh();
    });
  }

  /** Resets every element; windows waiting for the first reset appear now. */
  public void reset() {
    Simulation.onEventThread(() -> {
      for (ControlElement element : elements.values()) element.reset();
    });
  }

  /** Closes every window of the view. */
  public void dispose() {
    for (ControlElement element : elements.values()) element.dispose();
  }

  /** Blocks a variable the user is editing, so the model does not overwrite it. */
  void blockVariable(String variable) { ((View) this).blockVariable(variable); }

  /**
   * A user change: the variables take their new values, then their listeners run, then the
   * given actions.
   */
  void userChange(Map<String,Object> values, String... methodStrings) {
    variables.putAll(values);
    if (!updateSimulation) return;
    for (String variable : values.keySet()) {
      for (String listener : listeners.getOrDefault(variable, List.of())) invoke(listener);
    }
    for (String methodString : methodStrings) {
      if (methodString != null) invoke(methodString);
    }
  }

  /**
   * Runs a method string such as "_model._reset()" or "apply(\"x\")" on the target it names, or
   * on the simulation. The one argument allowed is a quoted string.
   */
  public void invoke(String methodString) {
    int open = methodString.indexOf('(');
    String head = methodString.substring(0, open).trim();
    String argument = methodString.substring(open + 1, methodString.lastIndexOf(')')).trim();
    Object target = simulation;
    int dot = head.lastIndexOf('.');
    if (dot >= 0) {
      target = targets.get(head.substring(0, dot));
      head = head.substring(dot + 1);
    }
    Object[] arguments = argument.isEmpty() ? new Object[0]
        : new Object[] { argument.substring(1, argument.length() - 1) };
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(head) && method.getParameterCount() == arguments.length) {
        try {
          method.invoke(target, arguments);
        } catch (InvocationTargetException exc) {
          exc.getCause().printStackTrace();
        } catch (IllegalAccessException exc) {
          exc.printStackTrace();
        }
        return;
      }
    }
    System.err.println("No method " + methodString);
  }
}
