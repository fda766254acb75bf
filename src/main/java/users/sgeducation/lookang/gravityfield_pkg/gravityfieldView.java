/*
 * Connects a gravity-field simulation model to an EJS interface: a plot with a vector field, a
 * draggable mass and a force arrow, plus rows of sliders and number fields for position, velocity
 * and acceleration. The constructor links the model back to this view, builds every element on the
 * Swing event thread and registers one listener per model variable. Values then flow two ways.
 * read(String) copies one named view value into the matching model field, and propagateValues
 * pushes model fields into the view. A per-variable flag, cleared by blockVariable and set again
 * by read(String) or reset, decides which variables propagateValues may overwrite.
 */
package users.sgeducation.lookang.gravityfield_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlVectorField2D;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.VectorField;

/**
 * The EJS view of the gravity field simulation.
 */
class gravityfieldView
    extends EjsControl
    implements View
{
  /**
   * Owning simulation, kept so propagateValues can report its playing and paused state to the
   * view.
   */
  private gravityfieldSimulation _simulation = null;
  /**
   * Model obtained from the simulation in the constructor; every read(String) writes into its
   * fields and propagateValues reads from them.
   */
  private gravityfield _model = null;
  /**
   * Top-level window, taken from the "frame" element in createControl; it is null until
   * createControl has run.
   */
  public Component frame;
  /**
   * Plot area, placed in the centre of the main frame, that hosts the vector field, the mass shape
   * and the force arrow.
   */
  public PlottingPanel2D plottingPanel;
  /**
   * Grid of arrows whose components are the model arrays gx and gy, drawn over the xmin..xmax by
   * ymin..ymax region.
   */
  public VectorField vectorField2D2;
  /**
   * Shape drawn at (mx, my) that the user can drag; releasing it runs the model's mass release
   * action.
   */
  public ElementShape mass;
  /**
   * Arrow starting at the mass position whose vertical size follows g.
   */
  public ElementArrow force;
  /**
   * South container of the main frame that stacks the x row, the y row and the slider/bar/button
   * strip vertically.
   */
  public JPanel panel2;
  public JPanel panel322;
  public JPanel sy2;
  public JPanel panel5222;
  public JLabel label322;
  public JTextField field222;
  public JLabel label2222;
  public JPanel panel6222;
  public JSliderDouble slider222;
  public JPanel vy2;
  public JPanel panel523;
  public JLabel label33;
  public JTextField field23;
  public JLabel label223;
  public JPanel panel623;
  public JSliderDouble slider3;
  public JPanel ay2;
  public JPanel panel53;
  public JLabel label4;
  public JTextField field3;
  public JLabel label23;
  public JPanel panel63;
  public JSliderDouble slider4;
  public JPanel panel32;
  public JPanel sy;
  public JPanel panel522;
  public JLabel label32;
  public JTextField field22;
  public JLabel label222;
  public JPanel panel622;
  public JSliderDouble slider22;
  public JPanel vy;
  public JPanel panel52;
  public JLabel label3;
  public JTextField field2;
  public JLabel label22;
  public JPanel panel62;
  public JSliderDouble slider32;
  public JPanel ay;
  public JPanel panel5;
  public JLabel label;
  public JTextField field;
  public JLabel label2;
  public JPanel panel6;
  public JSliderDouble slider42;
  public JPanel panel;
  public JSliderDouble slider;
  public JProgressBar bar;
  public JButton twoStateButton;
  public JButton button;
  public JPanel panel3;
  public JTextField field4;
  public JTextField field5;
  public JTextField field6;
  public JTextField field62;
  public JTextField field622;
  public JTextField field6222;
  public JTextField field623;
  public JTextField field6232;

  /**
   * One flag per model variable, all starting true. While a flag is true, propagateValues may
   * write that model value into the view. blockVariable sets it false, and read(String) and reset
   * set it back to true, so a value the user is editing is not overwritten before it is read back.
   */
  private boolean __range_canBeChanged__ = true;
  private boolean __rangex_canBeChanged__ = true;
  private boolean __rangey_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __sizex_canBeChanged__ = true;
  private boolean __sizey_canBeChanged__ = true;
  private boolean __zero_canBeChanged__ = true;
  private boolean __stroke_canBeChanged__ = true;
  private boolean __pi_canBeChanged__ = true;
  private boolean __nmax_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __ns_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __gx_canBeChanged__ = true;
  private boolean __g_canBeChanged__ = true;
  private boolean __gy_canBeChanged__ = true;
  private boolean __dx_canBeChanged__ = true;
  private boolean __dy_canBeChanged__ = true;
  private boolean __mx_canBeChanged__ = true;
  private boolean __my_canBeChanged__ = true;

  /**
   * The order of steps matters. The model is reset before the view is initialised, and controls
   * exist before the second update fills them. Simulation updates stay off until construction is
   * complete.
   */
  public gravityfieldView(gravityfieldSimulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The simulation's model must be a gravityfield; any other type makes this cast throw a
    // ClassCastException and construction fails.
    this._model = (gravityfield)_simulation.getModel();
    // Gives the model a back-reference to this view so model code can reach the view.
    this._model._view = this;
    // These two target names are the prefixes used in the action strings of createControl, such as
    // "_model._onExit()" and "updateAfterModelAction()" calls routed through the model.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is reset before initialize and the first update, so the first values pushed to the
    // view are the model's initial ones.
    _model._resetModel();
    initialize();
    // Turned off while the view is assembled and turned back on only after controls, menu entries
    // and the second update are in place.
    setUpdateSimulation(false);
    try {
        // When the jnlp.codebase system property is unset, System.getProperty returns null and
        // building the URL throws. The empty catch swallows that and any other failure, so the
        // user codebase simply stays unset.
        setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {
    }
    // The first update runs before any control exists. The second update after createControl is
    // the one that fills the new controls with model values.
    update();
    // Swing components must be created on the event dispatch thread. If the constructor already
    // runs there, createControl is called directly, because invokeAndWait called from that thread
    // would throw.
    if(SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        // invokeAndWait blocks until createControl finishes, so addElementsMenuEntries and the
        // second update below always see the full element set.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      } catch (InvocationTargetException exc1) {
        // A failure inside createControl is only printed, and the constructor carries on with
        // whatever elements were created before the failure.
        exc1.printStackTrace();
      } catch (InterruptedException exc2) {
        exc2.printStackTrace();
      }
    }
    // Menu entries for the elements are added only after createControl, since the elements must
    // already exist.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // Registers 29 listeners, one for each name that read(String), propagateValues and
    // blockVariable handle. Each listener's action applies its own variable by name. Adding a
    // model variable means adding it here, in those three methods, in the flag list and in reset.
    addListener("range","apply(\"range\")");
    addListener("rangex","apply(\"rangex\")");
    addListener("rangey","apply(\"rangey\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("sizex","apply(\"sizex\")");
    addListener("sizey","apply(\"sizey\")");
    addListener("zero","apply(\"zero\")");
    addListener("stroke","apply(\"stroke\")");
    addListener("pi","apply(\"pi\")");
    addListener("nmax","apply(\"nmax\")");
    addListener("n","apply(\"n\")");
    addListener("ns","apply(\"ns\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("vx","apply(\"vx\")");
    addListener("vy","apply(\"vy\")");
    addListener("gx","apply(\"gx\")");
    addListener("g","apply(\"g\")");
    addListener("gy","apply(\"gy\")");
    addListener("dx","apply(\"dx\")");
    addListener("dy","apply(\"dy\")");
    addListener("mx","apply(\"mx\")");
    addListener("my","apply(\"my\")");
  }

  /**
   * Does nothing; variables are read one at a time by read(String).
   * This method can be overriden to customize the reading
   */
  public void read() {
  }

  /**
   * reads variable varName from the view into the model
   * This method can be overriden to customize the reading
   * @param varName The name of the variable to be read
   */
  public void read(String varName) {
  	// The branches are independent ifs rather than else-ifs, but the names are distinct, so at
  	// most one matches. An unknown or null name matches none, and the model is left unchanged.
  	if ("range".equals(varName)) {
      // Each scalar branch overwrites the model field with the view's current value and then sets
      // the variable's flag back to true. That re-enables propagation after blockVariable has
      // frozen it.
      _model.range = getDouble("range");
		__range_canBeChanged__ = true;
  	}
  	if ("rangex".equals(varName)) {
      _model.rangex = getDouble("rangex");
		__rangex_canBeChanged__ = true;
  	}
  	if ("rangey".equals(varName)) {
      _model.rangey = getDouble("rangey");
		__rangey_canBeChanged__ = true;
  	}
  	if ("xmin".equals(varName)) {
      _model.xmin = getDouble("xmin");
		__xmin_canBeChanged__ = true;
  	}
  	if ("xmax".equals(varName)) {
      _model.xmax = getDouble("xmax");
		__xmax_canBeChanged__ = true;
  	}
  	if ("ymin".equals(varName)) {
      _model.ymin = getDouble("ymin");
		__ymin_canBeChanged__ = true;
  	}
  	if ("ymax".equals(varName)) {
      _model.ymax = getDouble("ymax");
		__ymax_canBeChanged__ = true;
  	}
  	if ("t".equals(varName)) {
      _model.t = getDouble("t");
		__t_canBeChanged__ = true;
  	}
  	if ("dt".equals(varName)) {
      _model.dt = getDouble("dt");
		__dt_canBeChanged__ = true;
  	}
  	if ("size".equals(varName)) {
      _model.size = getDouble("size");
		__size_canBeChanged__ = true;
  	}
  	if ("sizex".equals(varName)) {
      _model.sizex = getDouble("sizex");
		__sizex_canBeChanged__ = true;
  	}
  	if ("sizey".equals(varName)) {
      _model.sizey = getDouble("sizey");
		__sizey_canBeChanged__ = true;
  	}
  	if ("zero".equals(varName)) {
      _model.zero = getDouble("zero");
		__zero_canBeChanged__ = true;
  	}
  	if ("stroke".equals(varName)) {
      _model.stroke = getDouble("stroke");
		__stroke_canBeChanged__ = true;
  	}
  	if ("pi".equals(varName)) {
      _model.pi = getDouble("pi");
		__pi_canBeChanged__ = true;
  	}
  	if ("nmax".equals(varName)) {
      // nmax, n and ns are read with getInt because they are integer fields in the model; every
      // other scalar is read with getDouble.
      _model.nmax = getInt("nmax");
		__nmax_canBeChanged__ = true;
  	}
  	if ("n".equals(varName)) {
      _model.n = getInt("n");
		__n_canBeChanged__ = true;
  	}
  	if ("ns".equals(varName)) {
      _model.ns = getInt("ns");
		__ns_canBeChanged__ = true;
  	}
  	if ("x".equals(varName)) {
      _model.x = getDouble("x");
		__x_canBeChanged__ = true;
  	}
  	if ("y".equals(varName)) {
      _model.y = getDouble("y");
		__y_canBeChanged__ = true;
  	}
  	if ("vx".equals(varName)) {
      _model.vx = getDouble("vx");
		__vx_canBeChanged__ = true;
  	}
  	if ("vy".equals(varName)) {
      _model.vy = getDouble("vy");
		__vy_canBeChanged__ = true;
  	}
  	if ("gx".equals(varName)) {   // copied into the model's array, clipped to its size
    	// The view's array is copied element by element into the model's existing array, so the
    	// model keeps its own array object. A view value that is not a double[][] makes this cast
    	// throw.
    	double [][] values = (double [][]) getValue("gx").getObject();
    	int length = values.length;
    	// Worked example: with a 5x5 view array and a 3x4 model array, rows are limited to 3 and
    	// each row to 4 columns, so 12 values are copied. With a view array smaller than the
    	// model's, the model cells outside it keep their old values.
    	if (length>_model.gx.length) length = _model.gx.length; 
    	for (int i = 0; i<length; i++) {
    		int length1 = values[i].length;
    		// Columns are clipped per row against the matching model row, so ragged arrays are
    		// handled row by row.
    		if (length1>_model.gx[i].length) length1 = _model.gx[i].length; 
    		for (int j = 0; j<length1; j++) _model.gx[i][j] = values[i][j];
    	}		__gx_canBeChanged__ = true;
	}
  	if ("g".equals(varName)) {
      _model.g = getDouble("g");
		__g_canBeChanged__ = true;
  	}
  	if ("gy".equals(varName)) {   // copied into the model's array, clipped to its size
    	// Same clipped copy as gx. Together gx and gy hold the x and y components that the vector
    	// field element draws.
    	double [][] values = (double [][]) getValue("gy").getObject();
    	int length = values.length;
    	if (length>_model.gy.length) length = _model.gy.length; 
    	for (int i = 0; i<length; i++) {
    		int length1 = values[i].length;
    		if (length1>_model.gy[i].length) length1 = _model.gy[i].length; 
    		for (int j = 0; j<length1; j++) _model.gy[i][j] = values[i][j];
    	}		__gy_canBeChanged__ = true;
	}
  	if ("dx".equals(varName)) {
      _model.dx = getDouble("dx");
		__dx_canBeChanged__ = true;
  	}
  	if ("dy".equals(varName)) {
      _model.dy = getDouble("dy");
		__dy_canBeChanged__ = true;
  	}
  	if ("mx".equals(varName)) {
      _model.mx = getDouble("mx");
		__mx_canBeChanged__ = true;
  	}
  	if ("my".equals(varName)) {
      _model.my = getDouble("my");
		__my_canBeChanged__ = true;
  	}
  }

  /**
   * Propagates values from the model to the view
   * This method can be overriden to customize the propagation
   */
  public void propagateValues() {
	  // The play and pause state is sent on every call, without a flag, because the two-state
	  // button is bound to _isPaused and must follow the simulation even while other variables are
	  // blocked.
	  setValue("_isPlaying",_simulation.isPlaying());
	  setValue("_isPaused",_simulation.isPaused());
    // Each model variable is pushed only while its flag is true. A blocked variable keeps the
    // value the view currently shows until read(String) or reset clears the block.
    if (__range_canBeChanged__) setValue("range",_model.range);
    if (__rangex_canBeChanged__) setValue("rangex",_model.rangex);
    if (__rangey_canBeChanged__) setValue("rangey",_model.rangey);
    if (__xmin_canBeChanged__) setValue("xmin",_model.xmin);
    if (__xmax_canBeChanged__) setValue("xmax",_model.xmax);
    if (__ymin_canBeChanged__) setValue("ymin",_model.ymin);
    if (__ymax_canBeChanged__) setValue("ymax",_model.ymax);
    if (__t_canBeChanged__) setValue("t",_model.t);
    if (__dt_canBeChanged__) setValue("dt",_model.dt);
    if (__size_canBeChanged__) setValue("size",_model.size);
    if (__sizex_canBeChanged__) setValue("sizex",_model.sizex);
    if (__sizey_canBeChanged__) setValue("sizey",_model.sizey);
    if (__zero_canBeChanged__) setValue("zero",_model.zero);
    if (__stroke_canBeChanged__) setValue("stroke",_model.stroke);
    if (__pi_canBeChanged__) setValue("pi",_model.pi);
    if (__nmax_canBeChanged__) setValue("nmax",_model.nmax);
    if (__n_canBeChanged__) setValue("n",_model.n);
    if (__ns_canBeChanged__) setValue("ns",_model.ns);
    if (__x_canBeChanged__) setValue("x",_model.x);
    if (__y_canBeChanged__) setValue("y",_model.y);
    if (__vx_canBeChanged__) setValue("vx",_model.vx);
    if (__vy_canBeChanged__) setValue("vy",_model.vy);
    // The gx and gy arrays are handed to setValue as array objects, not element by element as
    // read(String) copies them back.
    if (__gx_canBeChanged__) setValue("gx",_model.gx);
    if (__g_canBeChanged__) setValue("g",_model.g);
    if (__gy_canBeChanged__) setValue("gy",_model.gy);
    if (__dx_canBeChanged__) setValue("dx",_model.dx);
    if (__dy_canBeChanged__) setValue("dy",_model.dy);
    if (__mx_canBeChanged__) setValue("mx",_model.mx);
    if (__my_canBeChanged__) setValue("my",_model.my);
  }

  /**
   * Stops propagateValues from overwriting the variable until it is read back from the view
   * @param varName The name of the variable
   */
  public void blockVariable(String varName) {
  	// A flag cleared here stays false until read(String) receives the same name or reset runs. An
  	// unknown name changes nothing.
  	if ("range".equals(varName)) __range_canBeChanged__ = false;
  	if ("rangex".equals(varName)) __rangex_canBeChanged__ = false;
  	if ("rangey".equals(varName)) __rangey_canBeChanged__ = false;
  	if ("xmin".equals(varName)) __xmin_canBeChanged__ = false;
  	if ("xmax".equals(varName)) __xmax_canBeChanged__ = false;
  	if ("ymin".equals(varName)) __ymin_canBeChanged__ = false;
  	if ("ymax".equals(varName)) __ymax_canBeChanged__ = false;
  	if ("t".equals(varName)) __t_canBeChanged__ = false;
  	if ("dt".equals(varName)) __dt_canBeChanged__ = false;
  	if ("size".equals(varName)) __size_canBeChanged__ = false;
  	if ("sizex".equals(varName)) __sizex_canBeChanged__ = false;
  	if ("sizey".equals(varName)) __sizey_canBeChanged__ = false;
  	if ("zero".equals(varName)) __zero_canBeChanged__ = false;
  	if ("stroke".equals(varName)) __stroke_canBeChanged__ = false;
  	if ("pi".equals(varName)) __pi_canBeChanged__ = false;
  	if ("nmax".equals(varName)) __nmax_canBeChanged__ = false;
  	if ("n".equals(varName)) __n_canBeChanged__ = false;
  	if ("ns".equals(varName)) __ns_canBeChanged__ = false;
  	if ("x".equals(varName)) __x_canBeChanged__ = false;
  	if ("y".equals(varName)) __y_canBeChanged__ = false;
  	if ("vx".equals(varName)) __vx_canBeChanged__ = false;
  	if ("vy".equals(varName)) __vy_canBeChanged__ = false;
  	if ("gx".equals(varName)) __gx_canBeChanged__ = false;
  	if ("g".equals(varName)) __g_canBeChanged__ = false;
  	if ("gy".equals(varName)) __gy_canBeChanged__ = false;
  	if ("dx".equals(varName)) __dx_canBeChanged__ = false;
  	if ("dy".equals(varName)) __dy_canBeChanged__ = false;
  	if ("mx".equals(varName)) __mx_canBeChanged__ = false;
  	if ("my".equals(varName)) __my_canBeChanged__ = false;
  }

  /**
   * Builds the whole element tree by name. Each element names its parent through the "parent"
   * property, and each parent is added earlier in this method or in createControl50. Every element
   * also gets updateAfterModelAction() as its second action, so any user action is followed by
   * that update.
   */
  private void createControl() {
    // An extra frame that is never shown: it is created with visible set to false and waits for
    // reset like the main frame.
    addElement(new ControlFrame(),"_TOP_SECRET_")
       .setProperty("waitForReset","true")
       .setProperty("visible","false")
       .setProperty("background","green")
       .setProperty("size","100,100");
    // ************ Main Frame ********************* //
    this.frame = (Component)addElement(new ControlFrame(),"frame")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("exit","true")
       .setProperty("onExit","_model._onExit()")
       .setProperty("waitForReset","true")
       .setProperty("title","Ejs Open source Gravity Field near Earth")
       .setProperty("layout","border")
       .setProperty("visible","true")
       .setProperty("size","600,600")
       .getObject();
    // ************ The plotting panel ********************* //
    this.plottingPanel = (PlottingPanel2D)addElement(new ControlPlottingPanel(),"plottingPanel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","frame")
       .setProperty("autoscaleX","true")
       .setProperty("autoscaleY","true")
       .setProperty("minimumX","xmin")
       .setProperty("maximumX","xmax")
       .setProperty("minimumY","ymin")
       .setProperty("maximumY","ymax")
       .setProperty("square","false")
       .setProperty("title","near Earth surface")
       .getObject();
    // ************ The VectorField2D object ********************* //
    this.vectorField2D2 = (VectorField)addElement(new ControlVectorField2D(),"vectorField2D2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","plottingPanel")
       .setProperty("minimumX","xmin")
       .setProperty("maximumX","xmax")
       .setProperty("minimumY","ymin")
       .setProperty("maximumY","ymax")
       .setProperty("xcomponent","gx")
       .setProperty("ycomponent","gy")
       .setProperty("length","10")
       .setProperty("style","ARROW")
       .setProperty("elementposition","CENTERED")
       .setProperty("levels","n")
       .getObject();
    // ************ The shape of the mass ********************* //
    this.mass = (ElementShape)addElement(new ControlShape2D(),"mass")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","plottingPanel")
       .setProperty("x","mx")
       .setProperty("y","my")
       .setProperty("sizeX","sizex")
       .setProperty("sizeY","sizey")
       .setProperty("enabledPosition","ENABLED_ANY")
       .setProperty("releaseAction","_model._method_for_mass_releaseAction()")
       .getObject();
    // ************ The force arrow on the mass ********************* //
    this.force = (ElementArrow)addElement(new ControlArrow2D(),"force")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","plottingPanel")
       .setProperty("x","mx")
       .setProperty("y","my")
       .setProperty("sizeX","0")
       .setProperty("sizeY","g")
       .setProperty("lineColor","64,200,64,255")
       .setProperty("fillColor","64,200,64,255")
       .setProperty("lineWidth","3")
       .getObject();
    // ************ The south panel for the controls ********************* //
    this.panel2 = (JPanel)addElement(new ControlPanel(),"panel2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","south")
       .setProperty("parent","frame")
       .setProperty("layout","VBOX")
       .getObject();
    // ************ The row of controls for x ********************* //
    this.panel322 = (JPanel)addElement(new ControlPanel(),"panel322")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel2")
       .setProperty("layout","HBOX")
       .getObject();
    // ************ The x subpanel of the controls ********************* //
    this.sy2 = (JPanel)addElement(new ControlPanel(),"sy2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel322")
       .setProperty("layout","VBOX")
       .setProperty("borderType","RAISED_BEVEL")
       .getObject();
    // ************ xmass Panel with slider ********************* //
    this.panel5222 = (JPanel)addElement(new ControlPanel(),"panel5222")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","sy2")
       .setProperty("layout","HBOX")
       .getObject();
    // Each quantity in the control rows is shown as a label, a number field and a unit label on
    // one line, with a slider underneath.
    this.label322 = (JLabel)addElement(new ControlLabel(),"label322")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel5222")
       .setProperty("text"," x = ")
       .setProperty("background","64,64,200,255")
       .getObject();
    // Editable field bound to mx, so typed values move the mass. The 0.00E00 format shows, for
    // example, 12.5 as 1.25E01.
    this.field222 = (JTextField)addElement(new ControlParsedNumberField(),"field222")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel5222")
       .setProperty("variable","mx")
       .setProperty("format","0.00E00")
       .setProperty("editable","true")
       .getObject();
    this.label2222 = (JLabel)addElement(new ControlLabel(),"label2222")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel5222")
       .setProperty("text","m ")
       .setProperty("background","64,64,200,255")
       .getObject();
    this.panel6222 = (JPanel)addElement(new ControlPanel(),"panel6222")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","sy2")
       .setProperty("layout","VBOX")
       .getObject();
    // Slider for mx whose limits follow xmin and xmax. It is the only slider with "closest" set;
    // the y slider, slider22, lacks it.
    this.slider222 = (JSliderDouble)addElement(new ControlSlider(),"slider222")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel6222")
       .setProperty("variable","mx")
       .setProperty("value","0.0")
       .setProperty("minimum","xmin")
       .setProperty("maximum","xmax")
       .setProperty("ticks","21")
       .setProperty("closest","true")
       .setProperty("background","64,64,200,255")
       .getObject();
    // ************ The vx subpanel of the controls ********************* //
    this.vy2 = (JPanel)addElement(new ControlPanel(),"vy2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel322")
       .setProperty("layout","VBOX")
       .setProperty("borderType","RAISED_BEVEL")
       .getObject();
    // ************ vxmass Panel with slider ********************* //
    this.panel523 = (JPanel)addElement(new ControlPanel(),"panel523")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","vy2")
       .setProperty("layout","HBOX")
       .getObject();
    this.label33 = (JLabel)addElement(new ControlLabel(),"label33")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel523")
       .setProperty("text"," vx = ")
       .setProperty("background","MAGENTA")
       .getObject();
    // Display-only field bound to vx, with editing turned off.
    this.field23 = (JTextField)addElement(new ControlParsedNumberField(),"field23")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel523")
       .setProperty("variable","vx")
       .setProperty("format","0.00E00")
       .setProperty("editable","false")
       .getObject();
    this.label223 = (JLabel)addElement(new ControlLabel(),"label223")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel523")
       .setProperty("text","m/s ")
       .setProperty("background","MAGENTA")
       .getObject();
    this.panel623 = (JPanel)addElement(new ControlPanel(),"panel623")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","vy2")
       .setProperty("layout","VBOX")
       .getObject();
    // Disabled slider that only shows vx on a fixed range of -100 to 100, whatever the plot limits
    // are.
    this.slider3 = (JSliderDouble)addElement(new ControlSlider(),"slider3")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel623")
       .setProperty("variable","vx")
       .setProperty("minimum","-100")
       .setProperty("maximum","100")
       .setProperty("enabled","false")
       .setProperty("background","MAGENTA")
       .getObject();
    // ************ The ax subpanel of the controls ********************* //
    this.ay2 = (JPanel)addElement(new ControlPanel(),"ay2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel322")
       .setProperty("layout","VBOX")
       .setProperty("borderType","RAISED_BEVEL")
       .getObject();
    // ************ axmass Panel with slider ********************* //
    this.panel53 = (JPanel)addElement(new ControlPanel(),"panel53")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","ay2")
       .setProperty("layout","HBOX")
       .getObject();
    this.label4 = (JLabel)addElement(new ControlLabel(),"label4")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel53")
       .setProperty("text"," ax = ")
       .setProperty("background","RED")
       .getObject();
    // The field is bound to the literal 0 rather than a model variable, so the x acceleration
    // always reads 0.00E00.
    this.field3 = (JTextField)addElement(new ControlParsedNumberField(),"field3")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel53")
       .setProperty("variable","0")
       .setProperty("format","0.00E00")
       .setProperty("editable","false")
       .getObject();
    this.label23 = (JLabel)addElement(new ControlLabel(),"label23")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel53")
       .setProperty("text","m/s^2 ")
       .setProperty("background","RED")
       .getObject();
    this.panel63 = (JPanel)addElement(new ControlPanel(),"panel63")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","ay2")
       .setProperty("layout","VBOX")
       .getObject();
    // Disabled slider also bound to the literal 0, with a fixed range of -9.81 to 9.81, showing
    // zero horizontal acceleration.
    this.slider4 = (JSliderDouble)addElement(new ControlSlider(),"slider4")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel63")
       .setProperty("variable","0")
       .setProperty("minimum","-9.81")
       .setProperty("maximum","9.81")
       .setProperty("enabled","false")
       .setProperty("background","RED")
       .getObject();
    // Second horizontal row, holding the y position, vy and ay subpanels.
    this.panel32 = (JPanel)addElement(new ControlPanel(),"panel32")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel2")
       .setProperty("layout","HBOX")
       .getObject();
    // ************ The y subpanel of the controls ********************* //
    this.sy = (JPanel)addElement(new ControlPanel(),"sy")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel32")
       .setProperty("layout","VBOX")
       .getObject();
    // ************ ymass Panel with slider ********************* //
    this.panel522 = (JPanel)addElement(new ControlPanel(),"panel522")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","sy")
       .setProperty("layout","HBOX")
       .getObject();
    this.label32 = (JLabel)addElement(new ControlLabel(),"label32")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel522")
       .setProperty("text"," y = ")
       .setProperty("background","64,64,200,255")
       .getObject();
    // Editable field bound to my, the vertical position of the mass; same format as the x field.
    this.field22 = (JTextField)addElement(new ControlParsedNumberField(),"field22")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel522")
       .setProperty("variable","my")
       .setProperty("format","0.00E00")
       .setProperty("editable","true")
       .getObject();
    this.label222 = (JLabel)addElement(new ControlLabel(),"label222")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel522")
       .setProperty("text","m ")
       .setProperty("background","64,64,200,255")
       .getObject();
    this.panel622 = (JPanel)addElement(new ControlPanel(),"panel622")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","sy")
       .setProperty("layout","VBOX")
       .getObject();
    // Slider for my with limits that follow ymin and ymax, and an initial value of 0.0.
    this.slider22 = (JSliderDouble)addElement(new ControlSlider(),"slider22")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel622")
       .setProperty("variable","my")
       .setProperty("value","0.0")
       .setProperty("minimum","ymin")
       .setProperty("maximum","ymax")
       .setProperty("ticks","21")
       .setProperty("background","64,64,200,255")
       .getObject();
    // ************ The vy subpanel of the controls ********************* //
    this.vy = (JPanel)addElement(new ControlPanel(),"vy")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel32")
       .setProperty("layout","VBOX")
       .getObject();
    // ************ vymass Panel with slider ********************* //
    this.panel52 = (JPanel)addElement(new ControlPanel(),"panel52")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","vy")
       .setProperty("layout","HBOX")
       .getObject();
    this.label3 = (JLabel)addElement(new ControlLabel(),"label3")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel52")
       .setProperty("text"," vy = ")
       .setProperty("background","MAGENTA")
       .getObject();
    // Display-only field for vy, mirroring field23 for vx.
    this.field2 = (JTextField)addElement(new ControlParsedNumberField(),"field2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel52")
       .setProperty("variable","vy")
       .setProperty("format","0.00E00")
       .setProperty("editable","false")
       .getObject();
    this.label22 = (JLabel)addElement(new ControlLabel(),"label22")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel52")
       .setProperty("text","m/s ")
       .setProperty("background","MAGENTA")
       .getObject();
    this.panel62 = (JPanel)addElement(new ControlPanel(),"panel62")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","vy")
       .setProperty("layout","VBOX")
       .getObject();
    // Disabled slider showing vy on a fixed range of -100 to 100.
    this.slider32 = (JSliderDouble)addElement(new ControlSlider(),"slider32")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel62")
       .setProperty("variable","vy")
       .setProperty("minimum","-100")
       .setProperty("maximum","100")
       .setProperty("enabled","false")
       .setProperty("background","MAGENTA")
       .getObject();
    // ************ The ay subpanel of the controls ********************* //
    this.ay = (JPanel)addElement(new ControlPanel(),"ay")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel32")
       .setProperty("layout","VBOX")
       .getObject();
    // ************ aymass Panel with slider ********************* //
    this.panel5 = (JPanel)addElement(new ControlPanel(),"panel5")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","ay")
       .setProperty("layout","HBOX")
       .getObject();
    this.label = (JLabel)addElement(new ControlLabel(),"label")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel5")
       .setProperty("text"," ay = ")
       .setProperty("background","RED")
       .getObject();
    // Field bound to g. No editable property is set here, unlike the read-only vx and vy fields.
    this.field = (JTextField)addElement(new ControlParsedNumberField(),"field")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel5")
       .setProperty("variable","g")
       .setProperty("format","0.00E00")
       .getObject();
    this.label2 = (JLabel)addElement(new ControlLabel(),"label2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel5")
       .setProperty("text","m/s^2 ")
       .setProperty("background","RED")
       .getObject();
    // Construction continues in createControl50. It must run after this point because its first
    // panel uses "ay", created above, as its parent.
    createControl50();
  }

  private void createControl50() {
    // Holds the g slider under the ay label row.
    this.panel6 = (JPanel)addElement(new ControlPanel(),"panel6")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","ay")
       .setProperty("layout","VBOX")
       .getObject();
    // Enabled slider bound to g and limited to -9.81 to 9.81. Moving it changes g, and so the
    // vertical size of the force arrow.
    this.slider42 = (JSliderDouble)addElement(new ControlSlider(),"slider42")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel6")
       .setProperty("variable","g")
       .setProperty("minimum","-9.81")
       .setProperty("maximum","9.81")
       .setProperty("background","RED")
       .getObject();
    // Bottom strip of panel2 holding the ns slider, the time bar and the two buttons.
    this.panel = (JPanel)addElement(new ControlPanel(),"panel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","west")
       .setProperty("parent","panel2")
       .setProperty("layout","HBOX")
       .getObject();
    // Slider for ns from 1 up to the current nmax. Each change runs the model's slider action. The
    // format n=0 shows an integer value, for example 5 as "n=5".
    this.slider = (JSliderDouble)addElement(new ControlSlider(),"slider")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel")
       .setProperty("variable","ns")
       .setProperty("minimum","1")
       .setProperty("maximum","nmax")
       .setProperty("format","n=0")
       .setProperty("ticks","30")
       .setProperty("action","_model._method_for_slider_action()")
       .getObject();
    // Progress bar bound to t on a fixed 0 to 10 scale. With the given format, t = 3.5 shows as "t
    // = 3.50 s".
    this.bar = (JProgressBar)addElement(new ControlBar(),"bar")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel")
       .setProperty("variable","t")
       .setProperty("minimum","0.0")
       .setProperty("maximum","10")
       .setProperty("format","t = 0.00 s")
       .getObject();
    // The state follows _isPaused, which propagateValues sends on every call. The on state shows
    // the play image and runs actionOn; the off state shows the pause image and runs actionOff.
    this.twoStateButton = (JButton)addElement(new ControlTwoStateButton(),"twoStateButton")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","panel")
       .setProperty("variable","_isPaused")
       .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
       .setProperty("actionOn","_model._method_for_twoStateButton_actionOn()")
       .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
       .setProperty("actionOff","_model._method_for_twoStateButton_actionOff()")
       .getObject();
    // Reset button; its only action is the model's button method.
    this.button = (JButton)addElement(new ControlButton(),"button")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","south")
       .setProperty("parent","panel")
       .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
       .setProperty("action","_model._method_for_button_action()")
       .getObject();
    // Column of number fields for n, nmax, dx, dy and the plot limits, added west of the main
    // frame with visible set to false.
    this.panel3 = (JPanel)addElement(new ControlPanel(),"panel3")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","west")
       .setProperty("parent","frame")
       .setProperty("layout","VBOX")
       .setProperty("visible","false")
       .getObject();
    // Shows n with the format n=0.0, so 20 appears as "n=20.0".
    this.field4 = (JTextField)addElement(new ControlParsedNumberField(),"field4")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","panel3")
       .setProperty("variable","n")
       .setProperty("format","n=0.0")
       .getObject();
    this.field5 = (JTextField)addElement(new ControlParsedNumberField(),"field5")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","north")
       .setProperty("parent","panel3")
       .setProperty("variable","nmax")
       .setProperty("format","nmax=0.0")
       .getObject();
    // Shows the grid step dx. dy, xmin, xmax, ymin and ymax follow below, each with its own name
    // prefix in the format.
    this.field6 = (JTextField)addElement(new ControlParsedNumberField(),"field6")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","south")
       .setProperty("parent","panel3")
       .setProperty("variable","dx")
       .setProperty("format","dx=0.0")
       .getObject();
    this.field62 = (JTextField)addElement(new ControlParsedNumberField(),"field62")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel3")
       .setProperty("variable","dy")
       .setProperty("format","dy=0.0")
       .getObject();
    this.field622 = (JTextField)addElement(new ControlParsedNumberField(),"field622")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel3")
       .setProperty("variable","xmin")
       .setProperty("format","xmin=0.0")
       .getObject();
    this.field6222 = (JTextField)addElement(new ControlParsedNumberField(),"field6222")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel3")
       .setProperty("variable","xmax")
       .setProperty("format","xmax=0.0")
       .getObject();
    this.field623 = (JTextField)addElement(new ControlParsedNumberField(),"field623")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel3")
       .setProperty("variable","ymin")
       .setProperty("format","ymin=0.0")
       .getObject();
    this.field6232 = (JTextField)addElement(new ControlParsedNumberField(),"field6232")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel3")
       .setProperty("variable","ymax")
       .setProperty("format","ymax=0.0")
       .getObject();
  }

  /**
   * Resets the interface to its initial conditions
   */
  public void reset() {
    // Reapplies only the constant properties set in createControl. Properties bound to model
    // variables are not touched here; field3 and slider4 are the exception, and are re-bound to
    // the literal 0.
    getElement("frame")
       .setProperty("title","Ejs Open source Gravity Field near Earth")
       .setProperty("visible","true");
    // Restores autoscale, the non-square aspect and the plot title. The axis limits stay bound to
    // xmin..ymax and are not reset here.
    getElement("plottingPanel")
       .setProperty("autoscaleX","true")
       .setProperty("autoscaleY","true")
       .setProperty("square","false")
       .setProperty("title","near Earth surface");
    // Restores the arrow length of 10, the ARROW style and the centred placement for the vector
    // field.
    getElement("vectorField2D2")
       .setProperty("length","10")
       .setProperty("style","ARROW")
       .setProperty("elementposition","CENTERED");
    getElement("mass")
       .setProperty("enabledPosition","ENABLED_ANY");
    // The horizontal size goes back to 0; the vertical size stays bound to g and is not reset.
    getElement("force")
       .setProperty("sizeX","0")
       .setProperty("lineColor","64,200,64,255")
       .setProperty("fillColor","64,200,64,255")
       .setProperty("lineWidth","3");
    getElement("panel2");
    getElement("panel322");
    getElement("sy2")
       .setProperty("borderType","RAISED_BEVEL");
    getElement("panel5222");
    getElement("label322")
       .setProperty("text"," x = ")
       .setProperty("background","64,64,200,255");
    getElement("field222")
       .setProperty("format","0.00E00")
       .setProperty("editable","true");
    getElement("label2222")
       .setProperty("text","m ")
       .setProperty("background","64,64,200,255");
    getElement("panel6222");
    // The x slider's initial value returns to 0.0, along with its ticks, snapping and colour.
    getElement("slider222")
       .setProperty("value","0.0")
       .setProperty("ticks","21")
       .setProperty("closest","true")
       .setProperty("background","64,64,200,255");
    getElement("vy2")
       .setProperty("borderType","RAISED_BEVEL");
    getElement("panel523");
    getElement("label33")
       .setProperty("text"," vx = ")
       .setProperty("background","MAGENTA");
    getElement("field23")
       .setProperty("format","0.00E00")
       .setProperty("editable","false");
    getElement("label223")
       .setProperty("text","m/s ")
       .setProperty("background","MAGENTA");
    getElement("panel623");
    getElement("slider3")
       .setProperty("minimum","-100")
       .setProperty("maximum","100")
       .setProperty("enabled","false")
       .setProperty("background","MAGENTA");
    getElement("ay2")
       .setProperty("borderType","RAISED_BEVEL");
    getElement("panel53");
    getElement("label4")
       .setProperty("text"," ax = ")
       .setProperty("background","RED");
    // The x-acceleration field is bound back to the constant 0, so it again always reads zero.
    getElement("field3")
       .setProperty("variable","0")
       .setProperty("format","0.00E00")
       .setProperty("editable","false");
    getElement("label23")
       .setProperty("text","m/s^2 ")
       .setProperty("background","RED");
    getElement("panel63");
    getElement("slider4")
       .setProperty("variable","0")
       .setProperty("minimum","-9.81")
       .setProperty("maximum","9.81")
       .setProperty("enabled","false")
       .setProperty("background","RED");
    getElement("panel32");
    getElement("sy");
    getElement("panel522");
    getElement("label32")
       .setProperty("text"," y = ")
       .setProperty("background","64,64,200,255");
    getElement("field22")
       .setProperty("format","0.00E00")
       .setProperty("editable","true");
    getElement("label222")
       .setProperty("text","m ")
       .setProperty("background","64,64,200,255");
    getElement("panel622");
    getElement("slider22")
       .setProperty("value","0.0")
       .setProperty("ticks","21")
       .setProperty("background","64,64,200,255");
    getElement("vy");
    getElement("panel52");
    getElement("label3")
       .setProperty("text"," vy = ")
       .setProperty("background","MAGENTA");
    getElement("field2")
       .setProperty("format","0.00E00")
       .setProperty("editable","false");
    getElement("label22")
       .setProperty("text","m/s ")
       .setProperty("background","MAGENTA");
    getElement("panel62");
    getElement("slider32")
       .setProperty("minimum","-100")
       .setProperty("maximum","100")
       .setProperty("enabled","false")
       .setProperty("background","MAGENTA");
    getElement("ay");
    getElement("panel5");
    getElement("label")
       .setProperty("text"," ay = ")
       .setProperty("background","RED");
    getElement("field")
       .setProperty("format","0.00E00");
    getElement("label2")
       .setProperty("text","m/s^2 ")
       .setProperty("background","RED");
    getElement("panel6");
    getElement("slider42")
       .setProperty("minimum","-9.81")
       .setProperty("maximum","9.81")
       .setProperty("background","RED");
    getElement("panel");
    // The minimum, format and ticks of the ns slider are restored; its maximum stays bound to
    // nmax.
    getElement("slider")
       .setProperty("minimum","1")
       .setProperty("format","n=0")
       .setProperty("ticks","30");
    getElement("bar")
       .setProperty("minimum","0.0")
       .setProperty("maximum","10")
       .setProperty("format","t = 0.00 s");
    getElement("twoStateButton")
       .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
       .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("button")
       .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    // The hidden column of extra fields is forced back to invisible.
    getElement("panel3")
       .setProperty("visible","false");
    getElement("field4")
       .setProperty("format","n=0.0");
    getElement("field5")
       .setProperty("format","nmax=0.0");
    getElement("field6")
       .setProperty("format","dx=0.0");
    getElement("field62")
       .setProperty("format","dy=0.0");
    getElement("field622")
       .setProperty("format","xmin=0.0");
    getElement("field6222")
       .setProperty("format","xmax=0.0");
    getElement("field623")
       .setProperty("format","ymin=0.0");
    getElement("field6232")
       .setProperty("format","ymax=0.0");
    // Every propagation flag is set back to true, so the next propagateValues writes all 29 model
    // values into the view, including any variable blocked before the reset.
    __range_canBeChanged__ = true;
    __rangex_canBeChanged__ = true;
    __rangey_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __sizex_canBeChanged__ = true;
    __sizey_canBeChanged__ = true;
    __zero_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __nmax_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __ns_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __gx_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __gy_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __dy_canBeChanged__ = true;
    __mx_canBeChanged__ = true;
    __my_canBeChanged__ = true;
    // Called only after the flags are cleared, so any update the superclass reset triggers pushes
    // every model value.
    super.reset();
  }

}
