/*
 * Simulates a mass falling under a constant gravitational acceleration g, together with a grid of
 * field vectors and axes that widen to follow the mass. _resetModel restores every default and
 * creates the ODE wrapper, which registers itself in _privateOdesList so _initializeSolvers and
 * the solver lookups can reach it. _stepModel integrates the state (my, vy, t) and copies it back
 * into the public fields. _updateModel then runs the enabled constraint pages in order, rebuilding
 * the field grid and resizing the axes. Static helpers handle command-line options, resource paths
 * and per-locale HTML page info.
 */
package users.sgeducation.lookang.gravityfield_pkg;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.tools.ResourceLoader;

public class gravityfield extends Model {

// --------------------------
// Variables
// --------------------------
  public double range = 200.0 ;
  public double rangex = 200.0 ;
  public double rangey = 200.0 ;
  /**
   * With range 200 the axes start at -100..100.
   */
  public double xmin = (-range/2) ;
  public double xmax = (range/2) ;
  public double ymin = (-range/2) ;
  public double ymax = (range/2) ;
  public double t = 0.0 ;
  public double dt = 0.05 ;
  /**
   * range/20 gives 10 for the default range.
   */
  public double size = (range/20) ;
  public double sizex = (range/20) ;
  public double sizey = (range/20) ;
  public double zero ;
  public double stroke ;
  public double pi = Math.PI ;
  public int nmax = 30 ;
  /**
   * _constraints1 copies ns into n on every update, so ns is the value that actually sizes the
   * grids.
   */
  public int n = 30 ;
  public int ns = 30 ;
  public double x = 0.0 ;
  public double y = 0.0 ;
  public double vx = 0.0 ;
  public double vy = 0.0 ;   
  /**
   * These are n by n grids: gx stays all zeros, while _constraints1 fills every cell of gy with g.
   */
  public double[][] gx  ;
  public double g = -9.81 ;  
  public double[][] gy  ;
  /**
   * 200/30 gives about 6.67. This is only recomputed in _resetModel, not when n changes.
   */
  public double dx = (rangex/n) ;
  public double dy  ;
  /**
   * The ODE integrates only my; nothing here changes mx.
   */
  public double mx = 0.0 ;
  public double my = 0.0 ;

  // Enabled state
  private boolean _isEnabled_initialization1 = true; 
  private boolean _isEnabled_evolution1 = true; 
  private boolean _isEnabled_constraints1 = true; 
  private boolean _isEnabled_constraints2 = true; 
  private boolean _isEnabled_constraints3 = true; 

  public gravityfieldSimulation _simulation = null;
  public gravityfieldView _view = null;
  public gravityfield _model = this;

  /**
   * Maps an ODE page name to its solver wrapper. It is filled only by the _ODE_evolution1
   * constructor, under the key "Evol Page".
   */
  protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();
  private _ODE_evolution1 _ODEi_evolution1;

  /**
   * For each page name, holds one HtmlPageInfo per locale.
   */
  private static java.util.Map<String,Set<HtmlPageInfo>> __htmlPagesMap   =  new java.util.HashMap<String,Set<HtmlPageInfo>>();

  static {
    __translatorUtil = new TranslatorUtil();
  }

  public static void _addHtmlPageInfo(String pageName,String language,String pagePath,String pageTitle) {
    // The set is created before the language check, so an unknown language still leaves an empty
    // set registered under the page name.
    Set<HtmlPageInfo> hs = __htmlPagesMap.get(pageName);
    if (hs==null) {
       hs = new HashSet<HtmlPageInfo>();
       __htmlPagesMap.put(pageName,hs);
    }
    LocaleItem li = LocaleItem.getLocaleItem(language);
    if (li==null) return;
    hs.add(new HtmlPageInfo(li,pagePath,pageTitle));
  } 

  /**
   * An exact locale match is returned at once. Otherwise the result is the last default-locale
   * entry met in the set's unordered iteration. It is null when the page is unknown or has neither
   * entry.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageName,LocaleItem li) {
    Set<HtmlPageInfo> hs = __htmlPagesMap.get(pageName);
    if (hs==null) return null;
    HtmlPageInfo res = null; // result 

    for (HtmlPageInfo hpi:hs) {
       if (hpi.getLocaleItem().isDefaultItem()) res = hpi; // assign default html page info
       if (hpi.getLocaleItem().equals(li)) 
       return hpi; // return html page info associated with li
    }
    return res; // assign default
  }

  public HtmlPageInfo _getHtmlPageInfo(String pageName,LocaleItem li) {
    return _getHtmlPageClassInfo(pageName,li);
  }






  public static String _getEjsModel() {
    return "/users/sampleorg/jdoe/gravityfield.xml"; 
  }  

  public static String _getModelDirectory() {
    return "users/sampleorg/jdoe/"; 
  }  


  public static java.awt.Dimension _getEjsAppletDimension() {
    return new java.awt.Dimension (600,622);  
  }  

  public static Set<String> _getEjsResources() {
    return new HashSet<String>();  
  }  
  
  /**
   * "-_lookAndFeel" takes the next argument, when there is one, as its value, and the last
   * decorate flag given wins; as shown this always returns true.
   */
  public static boolean _common_initialization(String[] _theArgs) {
    // A null argument array is treated as empty.
    java.util.ArrayList<String> _arguments= new java.util.ArrayList<String>();
    if (_theArgs != null) {
      for (int _index=0;  _index <_theArgs.length;  _index++) {
        _arguments.add(_theArgs[_index]);
      }
    }
    String _lookAndFeel=null;
    boolean _decorateFrame= true;
    for (int _index=0;  _index <_arguments.size();  _index++) {
      if((_arguments.get(_index)).equals("-_lookAndFeel")) {
        // The value is consumed even when it is missing, so a trailing "-_lookAndFeel" leaves the
        // look and feel unset.
        _index++;
        if (_index<_arguments.size()) _lookAndFeel=_arguments.get(_index);
      } else if((_arguments.get(_index)).equals("-_decorateWindows")) {
        _decorateFrame= true;
      } else if((_arguments.get(_index)).equals("-_doNotDecorateWindows")) {
        _decorateFrame= false;
      }
    }
    // The decorate flag only takes effect together with a look-and-feel value.
    if(_lookAndFeel != null) {
      OSPRuntime.setLookAndFeel( _decorateFrame, _lookAndFeel);
    }
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean _internal= false;
    // Both branches end up setting the same library path; _internal only decides whether the
    // second call runs. An exception while reading the property counts as not internal.
    try {
      if(System.getProperty("osp_ejs") != null) {
        Simulation.setPathToLibrary("/Users/jdoe/Ejs/EJS_4.3.3.3/bin/config/");
        _internal= true;
      } 
    } catch(Exception _exc) {
      _internal = false;
    }
    try {
      // A missing "screen" property makes parseInt throw, which is swallowed, leaving the default
      // screen unchanged.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception _exc) {
      // do nothing
    }
    if(!_internal) Simulation.setPathToLibrary("/Users/jdoe/Ejs/EJS_4.3.3.3/bin/config/");
    return true;
  }

  public static void main(String[] _theArgs) {
    if( !gravityfield._common_initialization(_theArgs) ) {
      // In launcher mode a failed setup returns instead of exiting the whole JVM.
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);  
    }
    new gravityfield(_theArgs);
  }

  public static javax.swing.JComponent getModelPane(String[] _theArgs, javax.swing.JFrame _frame) {
    if( !gravityfield._common_initialization(_theArgs)) return null;
    // Builds a visible model bound to the given frame and returns its "frame" component so a host
    // can embed it.
    gravityfield _model = new gravityfield("frame",_frame,null,null,_theArgs,true);
    return (javax.swing.JComponent) _model._getView().getComponent("frame");
  }

  public gravityfield() {
    // With no arguments the simulation is created hidden.
    this(null,null,null,null,null,false);
  }

  public gravityfield(String[] _theArgs) {
    this(null,null,null,null,_theArgs,true);
  }

  public gravityfield(String _name, java.awt.Frame _frame, java.net.URL _codebase, LauncherApplet _applet, String[] _theArgs, boolean _visibility) { 
    super();   
    __theArguments = _theArgs;
    __theApplet = _applet;

 java.text.NumberFormat _nf = java.text.NumberFormat.getInstance();
 if(_nf instanceof java.text.DecimalFormat) ((java.text.DecimalFormat) _nf).getDecimalFormatSymbols().setDecimalSeparator('.');    // proper decimal format

     // The simulation is built around this model, and the view is then taken from it. Arguments
     // are processed only after both exist.
     _simulation = new gravityfieldSimulation (this,_name, _frame,_codebase,_visibility);
    _view = (gravityfieldView) _simulation.getView(); 

    // Set additional properties
    _simulation.processArguments(_theArgs);
  }


  public String _getClassEjsModel() {
    return _getEjsModel(); 
  }
  
  public Set<String> _getClassEjsResources() {
    return _getEjsResources(); 
  }
  
  public String _getClassModelDirectory() {
    return _getModelDirectory(); 
  }  
  
  public View _getView() {
    return _view; 
  }   
  
  public Simulation _getSimulation() {
    return _simulation; 
  }   
  
  public int _getPreferredStepsPerDisplay() {
    return 1;
  }   
  
  /**
   * All page flags are re-enabled and every variable returns to its declared default.
   */
  public void _resetModel() { 

 // Initialize the variables 
   _isEnabled_initialization1 = true; 
   _isEnabled_evolution1 = true; 
   _isEnabled_constraints1 = true; 
   _isEnabled_constraints2 = true; 
   _isEnabled_constraints3 = true; 
   range = 200.0 ;
   rangex = 200.0 ;
   rangey = 200.0 ;
   xmin = (-range/2) ;
   xmax = (range/2) ;
   ymin = (-range/2) ;
   ymax = (range/2) ;
   t = 0.0 ;
   dt = 0.05 ;
   size = (range/20) ;
   sizex = (range/20) ;
   sizey = (range/20) ;
   pi = Math.PI ;
   nmax = 30 ;
   n = 30 ;
   ns = 30 ;
   x = 0.0 ;
   y = 0.0 ;
   vx = 0.0 ;
   vy = 0.0 ;
   // The grids are sized from n, which was just reset to 30, giving 30 by 30.
   gx = new double[n][n];
   for (int _i0=0; _i0<n; _i0++) {
     for (int _i1=0; _i1<n; _i1++) {
       gx[_i0][_i1] = 0.0 ;
     }
   }
   g = -9.81 ;
   gy = new double[n][n];
   for (int _i0=0; _i0<n; _i0++) {
     for (int _i1=0; _i1<n; _i1++) {
       gy[_i0][_i1] = 0.0 ;
     }
   }
   dx = (rangex/n) ;
   mx = 0.0 ;
   my = 0.0 ;
   // The new wrapper overwrites the "Evol Page" entry in _privateOdesList, so the previous solver
   // is no longer reachable.
   _ODEi_evolution1 = new _ODE_evolution1();
} 
   
  public void _initializeSolvers() {
    for (EJSODE _ode : _privateOdesList.values()) {
      _ode.initializeSolver();
    }
  }
    
  public void _initializeModel() {
    // The initialization page runs before the solvers are initialized, so the solver captures the
    // state it leaves.
    if( _isEnabled_initialization1) _initialization1();
    _initializeSolvers();
  }
  
  public void _automaticResetSolvers() {
    // This marks only an automatic reinitialization. _resetSolvers instead requests a user
    // reinitialization, which the next step handles first.
    _ODEi_evolution1.automaticResetSolver();
    _external.resetIC();
   }   
   
  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
    _external.resetIC();
   }   
  
  public void _stepModel() {
     // When the page is disabled the state is left untouched.
     if(_isEnabled_evolution1) _ODEi_evolution1.step();
  }
  
  public void _updateModel() {
    // The grid rebuild runs before the axis resize, then the third page.
    if(_isEnabled_constraints1) _constraints1();
    if(_isEnabled_constraints2) _constraints2();
    if(_isEnabled_constraints3) _constraints3();
  }
  
   
   
  /**
   * After this the ODE reference is null, so _resetModel must run again before _stepModel or the
   * solver resets are called.
   */
  public void _freeMemory() {
    gx = null ;
    gy = null ;

    _ODEi_evolution1 = null;
    System.gc();
  }

  public EJSODE _getODE(String _solverName) {
    // An unknown name yields null from the Hashtable. A null name throws inside get and also ends
    // in null.
    try {
      return _privateOdesList.get(_solverName);
    } catch(Exception _exc) {
      return null;
    }
  }

  public ODEInterpolatorEventSolver _getEventSolver(String _solverName) {
    try {
      // An unknown name makes the chained call throw, which is caught and turned into null.
      return (_privateOdesList.get(_solverName)).getEventSolver();
    } catch(Exception _exc) {
      return null;
    }
  }

  public void _setSolverClass(String _solverName, Class<?> _solverClass) {
    try {
      (_privateOdesList.get(_solverName)).setSolverClass(_solverClass);
    } catch(Exception _exc) {
      System.err.println("There is no ODE with this name "+_solverName);
    }
  }

  /**
   * Returns the resolved class name. It returns null for a null class name, an unknown ODE, or a
   * solver name that cannot be matched.
   */
  public String _setSolverClass(String _solverName, String _solverClassName) {
    String _actualName=null;
    if(_solverClassName == null) {
      System.err.println("Null solver class name!");
      return null;
    }
    try {
      _actualName = (_privateOdesList.get(_solverName)).setSolverClass(_solverClassName);
    } catch(Exception _exc) {
      System.err.println("There is no ODE with this name "+_solverName);
    }
    return _actualName;
  }

  public String _externalInitCommand(String _applicationFile) {
    // No external application is used, so these hooks do nothing.
    return null;
  }

  public void _externalSetValues(boolean _any, ExternalApp _application) {
  }

  public void _externalGetValues(boolean _any, ExternalApp _application) {
  }



// ------------------------------
// ODE: evolution
// ------------------------------

  private class _ODE_evolution1 implements EJSODE {

    /**
     * The event solver wraps __solver and is what the stepping code drives.
     */
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    /**
     * Mirrors the model fields in the order my, vy, t; the solver integrates this array in place.
     */
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    /**
     * __mustInitialize forces initializeSolver on the next step. __mustReinitialize and
     * __mustUserReinitialize ask for the two kinds of restart.
     */
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true;

    _ODE_evolution1() {
      // Cash-Karp 4(5) is the default solver.
      __solverClass = org.opensourcephysics.numerics.rk.CashKarp45.class;
      __instantiateSolver();
      _privateOdesList.put("Evol Page",this);
    }

    public ODEInterpolatorEventSolver getEventSolver() {
      return __eventSolver;
    }

    public void setSolverClass(Class<?> _solverClass) {
      __solverClass = _solverClass;
      __instantiateSolver();
    }

    public  String setSolverClass(String _solverClassName) {

   String _realPrefix="org.opensourcephysics.numerics.";
   String _actualName;
   // Matching is by substring and in this order, so the first family whose keyword appears wins.
   // For example, "Euler Richardson" gives EulerRichardson, "Fehlberg 7(8)" gives Fehlberg78, and
   // "Dopri 853" gives Dopri853. A class that fails to load only prints a trace, yet its name is
   // still returned.
   String _theName=_solverClassName.trim().toLowerCase();
   if(_theName.indexOf("euler") >= 0) {
    if(_theName.indexOf("rich") >= 0) {
      _actualName =  _realPrefix+"rk.EulerRichardson";
    } else {
      _actualName =  _realPrefix+"rk.Euler";
    }
   } else if(_theName.indexOf("verlet") >= 0) {
    _actualName = _realPrefix+"symplectic.VelocityVerlet";
   } else if(_theName.indexOf("runge") >= 0) {
        _actualName = _realPrefix+"rk.RK4";
   } else if(_theName.indexOf("rk4") >= 0) {
        _actualName = _realPrefix+"rk.RK4";
   } else if(_theName.indexOf("boga")>= 0) {
        _actualName = _realPrefix+"rk.BogackiShampine23";
   } else if(_theName.indexOf("cash")>= 0) {
        _actualName = _realPrefix+"rk.CashKarp45";
   } else if(_theName.indexOf("fehl") >= 0) {
    if(_theName.indexOf("7") >= 0) {
      _actualName = _realPrefix+"rk.Fehlberg78";
    } else {
      _actualName = _realPrefix+"rk.Fehlberg8";
    }
   } else if((_theName.indexOf("dorm") >= 0)||(_theName.indexOf("dopri") >= 0)) {
     if(_theName.indexOf("8") >= 0) {
      _actualName = _realPrefix+"rk.Dopri853";
     } else {
      _actualName = _realPrefix+"rk.Dopri5";
     }
   } else if(_theName.indexOf("radau") >= 0) {
        _actualName = _realPrefix+"rk.Radau5";
   }
   else if(_theName.indexOf("qss") >= 0) {
        _actualName = _realPrefix+"qss.Qss3";
   } else { // couldn't find it
    System.err.println("There is no solver with this name "+_theName);
    return null;
   }
   try {
     setSolverClass(Class.forName(_actualName));
    } catch(Exception exc) {
        exc.printStackTrace();
    }
    return _actualName;
    }

    private void __instantiateSolver() {
      // A fresh zeroed array is filled from the model fields before the solver is built around
      // this ODE.
      __state = new double[3];
      __pushState();
      try {
       Class<?>[] _parameter = { org.opensourcephysics.numerics.ODE.class };
       Object[] _arguments = { this };
       // The solver is created by reflection through its constructor taking an ODE. On failure,
       // __solver keeps its earlier value.
       __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(_parameter).newInstance(_arguments);
      } catch(Exception e) {
        e.printStackTrace();
      }
      __eventSolver = new ODEInterpolatorEventSolver (__solver);
      // Any solver change forces a full initialization on the next step.
      __mustInitialize = true;
    }

    public  void setEnabled(boolean _enable) {
      __isEnabled = _enable;
    }

    public double getIndependentVariableValue() {
      return __eventSolver.getIndependentVariableValue();
    }

    public double getInternalStepSize() {
      return __eventSolver.getSolver().getInternalStepSize();
    }

    public boolean isAccelerationIndependentOfVelocity() {
      return false;
    }

    public void initializeSolver() {
      __pushState();
      __eventSolver.removeAllEvents();
      // The initial step equals the current dt. Events are cleared, and at most 10000 internal
      // steps are allowed at tolerance 1e-5.
      __eventSolver.initialize(dt);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances (1.0e-5, 1.0e-5);
      __mustReinitialize = true;
      __mustInitialize = false;
    }

    private void __pushState() {
      int _index=0;
      // Only the flag is conditional; each assignment always runs. So any outside change to my, vy
      // or t, such as the release button zeroing vy, triggers a reinitialization.
      if(__state[_index] != my) __mustReinitialize = true; __state[_index++] = my;
      if(__state[_index] != vy) __mustReinitialize = true; __state[_index++] = vy;
      if(__state[_index] != t) __mustReinitialize = true; __state[_index++] = t;
    }

    public void resetSolver() {
      __mustUserReinitialize = true;
    }

    public void automaticResetSolver() {
      __mustReinitialize = true;
    }

    /**
     * Yes ignores all later errors, Cancel pauses, and any other answer just continues. Every
     * answer forces a reinitialization.
     */
    private void __errorAction() {
      if(__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      int selectedValue=JOptionPane.showConfirmDialog(
      _view.getComponent(_simulation.getMainWindow()),
      Simulation.getEjsString("ODEError.Continue"),
      Simulation.getEjsString("Error"),
      JOptionPane.YES_NO_CANCEL_OPTION);
      if(selectedValue==JOptionPane.YES_OPTION) {
        __ignoreErrors = true;
      } else if(selectedValue==JOptionPane.CANCEL_OPTION) {
        _pause();
      }
      __mustReinitialize = true;
    }

    public double step() {
      return __privateStep(false);
    }

    public double solverStep() {
      return __privateStep(true);
    }

    private double __privateStep(boolean _maximumStep) {
      // A disabled ODE reports zero elapsed time and moves nothing.
      if(!__isEnabled) return 0;
      if(__mustInitialize) initializeSolver();
      // Set controls
      __eventSolver.setStepSize(dt);
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances (1.0e-5, 1.0e-5);
      __pushState();
      // A user reinitialization takes precedence and also clears the pending automatic one.
      if(__mustUserReinitialize) {
        __eventSolver.userReinitialize();
        __mustUserReinitialize = false;
        __mustReinitialize = false;
        if(__eventSolver.getErrorCode() != 0) __errorAction();
      } else if(__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
        if(__eventSolver.getErrorCode() != 0) __errorAction();
      }
      // maxStep is used for solverStep and step for step. The value returned is the time advanced.
      double _time = ( _maximumStep ? __eventSolver.maxStep() : __eventSolver.step());
      int _index=0;
      // The read-back order must match __pushState and getRate.
      my = __state[_index++];
      vy = __state[_index++];
      t = __state[_index++];
      if(__eventSolver.getErrorCode() != 0) __errorAction();
      return _time;
    }

    public double[] getState() {
      // This returns the live array the solver integrates, not a copy.
      return __state;
    }

    // Rate of the "Evol Page" ODE: state is (my, vy, t)
    public void getRate(double[] _state,double[] _rate) {
 _rate[_rate.length-1] = 0.0 ; // put this line here to initialize "dummy" 0-d arrays
 
 int _i=0;
 
 // Variables in _state array
 double my = _state[_i++];
 double vy = _state[_i++];
 double t = _state[_i++];
 
 // Commands and rates
 _i=0;
 // Free fall: d(my)/dt = vy, d(vy)/dt = g and dt/dt = 1. With g -9.81 and dt 0.05, vy drops about
 // 0.49 per step.
 _rate[_i++] = vy;
 _rate[_i++] = g;
 _rate[_i++] = 1;
    }

  }

  /**
   * The handler is created when the instance is built; both solver-reset methods call resetIC on
   * it.
   */
  private ExternalAppsHandler _external = new ExternalAppsHandler(this);

  public void _initialization1() { 
   }

  public void _constraints1() { 
// Both grids are reallocated on every update, sized by ns. For example, ns 30 gives 900 cells of
// gy, each set to -9.81.
n = ns;
gx = new double[n][n];
gy = new double[n][n];

for (int x1 = 0; x1 <n ; x1++) {
  for (int y1 = 0; y1 <n ; y1++) {
    gy[x1][y1] = g;
  }
}

   }

  public void _constraints2() { 
// Multiplying the negative minimum or positive maximum by 1.2 widens that side by 20% for each
// update on which the mass is beyond it. For example, my at -110 with ymin -100 gives ymin -120.
// The bounds never shrink.
if (mx<xmin){xmin*=1.2;}
if (mx>xmax){xmax*=1.2;}
if (my<ymin){ymin*=1.2;}
if (my>ymax){ymax*=1.2;}
// Starting from ymin -120 and ymax 100, rangey becomes 220 and sizey becomes 11.
rangex = xmax-xmin;
rangey = ymax-ymin;
sizex = rangex/20;
sizey = rangey/20;

   }

  public void _constraints3() { 

   }

  public void _setPageEnabled(String _pageName, boolean _state) { 
   boolean _found = false;
   // The checks are independent ifs; a name that matches none of them only prints a warning.
   if("Init Page".equals(_pageName)) {
   _found = true;
   _isEnabled_initialization1 = _state;
   }
   if("Evol Page".equals(_pageName)) {
   _found = true;
   _isEnabled_evolution1 = _state;
   // Toggling evolution also requests an automatic solver reset so that stepping restarts cleanly.
   _automaticResetSolvers();
   }
   if("FixRel Page".equals(_pageName)) {
   _found = true;
   _isEnabled_constraints1 = _state;
   }
   if("range".equals(_pageName)) {
   _found = true;
   _isEnabled_constraints2 = _state;
   }
   if("n".equals(_pageName)) {
   _found = true;
   _isEnabled_constraints3 = _state;
   }
   if(!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
   }

  public void _method_for_mass_releaseAction() { 
// Zeroing vy is seen by __pushState on the next step, which then reinitializes the solver.
vy=0;
  }

  public void _method_for_slider_action() { 
// The slider re-runs the model's initialization.
_initialize();
  }

  public void _method_for_twoStateButton_actionOn() { 
_play();
  }

  public void _method_for_twoStateButton_actionOff() { 
_pause();
  }

  public void _method_for_button_action() { 
_reset();
  }

} // End class
