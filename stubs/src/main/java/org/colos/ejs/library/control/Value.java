/*
 * Small replacement for the simulation library, written for this project.
 * Value: the value of a view variable.
 */
package org.colos.ejs.library.control;

public class Value {
  private final Object object;

  public Value(Object object) { this.object = object; }

  public Object getObject() { return object; }
}
