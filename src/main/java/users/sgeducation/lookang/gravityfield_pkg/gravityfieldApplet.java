/*
 * Runs the gravity model as an applet, first adding resource search paths. The model is bound to
 * the parent frame when there is one and created without a frame otherwise. Then reset, initialize
 * and stop are forwarded to the model.
 */
package users.sgeducation.lookang.gravityfield_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class gravityfieldApplet extends LauncherApplet  {

  @Override
  public void init() {
    super.init();
  ResourceLoader.addAppletSearchPath("/users/sampleorg/jdoe/");
  ResourceLoader.addSearchPath(this.getCodeBase()+gravityfield._getModelDirectory());
    // Add search paths for resources
      ResourceLoader.addSearchPath(gravityfield._getModelDirectory());
    
    // Without a parent frame the model gets no name or frame, only the codebase and this applet.
    if (getParentFrame()!= null) {
        _model = new gravityfield("frame", getParentFrame(), getCodeBase(), this, null, true);
        _simulation = _model._getSimulation();
        _view = _model._getView();
      }
    else {
    _model = new gravityfield(null, null, getCodeBase(), this, null, true);
    _simulation = _model._getSimulation();
    _view = _model._getView();
    }
    _simulation.initEmersion();
  }
  
  @Override
  public void _reset() {
    _model._reset();
  }

  @Override
  public void _initialize() {
    _model._initialize();
  }

  @Override
  public void stop() {
    _model._onExit();
  }
  
    static {
      // The optional OSP tools are switched off before any instance exists.
      OSPRuntime.loadTranslatorTool=false;
      OSPRuntime.loadDataTool=false;
      OSPRuntime.loadFourierTool=false;
      OSPRuntime.loadExportTool=false;
    }
}
