/*
 * Small replacement for the simulation library, written for this project.
 * Model: the base of a generated model. The run actions hand on to the model's simulation.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
  protected String[] __theArguments = null;
  protected LauncherApplet __theApplet = null;
  protected static TranslatorUtil __translatorUtil = null;

  public abstract View _getView();
  public abstract Simulation _getSimulation();
  public abstract int _getPreferredStepsPerDisplay();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _updateModel();
  public abstract void _stepModel();
  public abstract void _resetSolvers();
  public abstract void _freeMemory();

  /** Pauses and puts model and view back to their initial state. */
  public void _reset() { _getSimulation().reset(); }

  /** Runs the initialization again from the current values. */
  public void _initialize() { _getSimulation().initialize(); }

  public void _play() { _getSimulation().play(); }

  public void _pause() { _getSimulation().pause(); }

  /** Stops the simulation, frees the model's memory and closes its windows. */
  public void _onExit() { _getSimulation().onExit(); }
}
