package users.sgeducation.lookang.gravityfield_pkg;

import org.colos.ejs.library.Simulation;

/**
 * The simulation of the gravity field model. It knows its model before it builds the view, whose
 * constructor asks for it, then runs the first reset so the window shows the start values.
 */
public class gravityfieldSimulation extends Simulation {

  /**
   * @param _replaceName the view element that becomes a pane in _replaceOwnerFrame, or null
   * @param _codebase where resources are also searched, or null
   * @param _visibility false to show no window at all
   */
  public gravityfieldSimulation(gravityfield _model, String _replaceName, java.awt.Frame _replaceOwnerFrame, java.net.URL _codebase, boolean _visibility) {
    super(_model, _visibility);
    gravityfieldView _view = new gravityfieldView(this, _replaceName, _replaceOwnerFrame);
    if (_codebase != null) _view.setUserCodebase(_codebase);
    setView(_view);
    reset();
  }

  public String getMainWindow() {
    return "frame";
  }

} // End class
