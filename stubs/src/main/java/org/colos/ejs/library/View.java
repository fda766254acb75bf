/*
 * Small replacement for the simulation library, written for this project.
 * View: what the simulation asks of the view of a model.
 */
package org.colos.ejs.library;

public interface View {

  /** Reads every variable from the view into the model. */
  public void read();

  /** Reads one variable from the view into the model. */
  public void read(String variable);

  /** Copies the model's values into the view's variables. */
  public void propagateValues();

  /** Stops the model from overwriting a variable the user is changing. */
  public void blockVariable(String variable);

  /** Puts the interface back to its initial state. */
  public void reset();

  /** Propagates the model's values and refreshes every element bound to them. */
  public void update();

  /** The graphical component of the element with this name, or null. */
  public java.awt.Component getComponent(String name);
}
