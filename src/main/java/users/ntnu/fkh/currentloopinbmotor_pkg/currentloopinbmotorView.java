/*
 * Connects the public fields of a currentloopinbmotor model to a window holding a 3D drawing panel
 * and a strip of Swing controls, and copies values in both directions under matching variable
 * names. The constructor resets the model and builds every element on the Swing event dispatch
 * thread. It then pushes the model values into the view and registers one listener per shared
 * variable name. propagateValues copies each model field into the view under its own name, but
 * only while that variable's flag is true. blockVariable clears a flag, and read(String) for that
 * name or reset sets it again. read(String) copies a view value back into the model field of the
 * same name, trimming arrays to the model's lengths, and reset restores the literal element
 * properties that createControl set.
 */
package users.ntnu.fkh.currentloopinbmotor_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing3d.ControlAnalyticCurve3D;
import org.colos.ejs.library.control.drawing3d.ControlArrowSet3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlPlane3D;
import org.colos.ejs.library.control.drawing3d.ControlSegment3D;
import org.colos.ejs.library.control.drawing3d.ControlShapeSet3D;
import org.colos.ejs.library.control.drawing3d.ControlText3D;
import org.colos.ejs.library.control.drawing3d.ControlVectorField3D;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementPlane;
import org.opensourcephysics.drawing3d.ElementPolygon;
import org.opensourcephysics.drawing3d.ElementSegment;
import org.opensourcephysics.drawing3d.ElementText;
import org.opensourcephysics.drawing3d.Set;
import org.opensourcephysics.drawing3d.VectorField;

/**
 * View is a special class that handles all the GUI for the simulation
 */
class currentloopinbmotorView extends EjsControl implements View {
  /**
   * Simulation that owns this view. It answers isPlaying and isPaused for every propagateValues
   * pass, supplies the translated strings used for titles, labels and formats, and is registered
   * as the "_simulation" target.
   */
  private currentloopinbmotorSimulation _simulation = null;
  /**
   * Model whose public fields propagateValues reads and read(String) writes. The constructor takes
   * it from the simulation and points the model's _view back at this object, so both sides hold a
   * reference to each other from then on.
   */
  private currentloopinbmotor _model = null;
  /**
   * Top-level window built in createControl. The 3D panel fills its center and the control panel
   * sits in its south; its onExit property is set to the action string that calls the model's
   * _onExit().
   */
  public java.awt.Component drawingFrame; //Frame
  /**
   * 3D panel whose X, Y and Z bounds are bound to the model variables xmin through zmax. Every
   * drawable element below names it as parent, so it must be added before them.
   */
  public DrawingPanel3D drawingPanel3D; //DrawingPanel3D
  /**
   * Plane whose two directions are bound to the model arrays va and vb. It has a gray outline, no
   * fill, and a line width taken from stroke.
   */
  public ElementPlane plane3D; //ElementPlane
  /**
   * Set of n shapes placed from x1s, y1s and z1s. Per-element visibility comes from the boolean
   * array s1, which read(String) copies element by element.
   */
  public Set particleSet3D; //Set
  /**
   * Set of n shapes placed from x2, y2s and z2s. The arrow sets arrowSet3DF and arrowSet3DV2 start
   * from the same positions.
   */
  public Set particleSet3D2; //Set
  /**
   * Set of n shapes placed from x3s, y3s and z3s.
   */
  public Set particleSet3D3; //Set
  /**
   * Set of n shapes placed from x4, y4s and z4s. The arrow sets arrowSet3DF1 and arrowSet3DV4
   * start from the same positions.
   */
  public Set particleSet3D4; //Set
  /**
   * Set fixed at four shapes. Its x comes from x5s, and its y and z come from model methods
   * evaluated as expressions.
   */
  public Set particleSet3D5; //Set
  /**
   * Set fixed at four shapes. Its x comes from x6s, and its y and z come from its own pair of
   * model methods.
   */
  public Set particleSet3D6; //Set
  /**
   * Dark gray arrows drawn from the particleSet3D2 positions. Only the Y component is nonzero, and
   * it is computed by a model method; the arrows are shown only while showF is true.
   */
  public Set arrowSet3DF; //Set
  /**
   * Dark gray arrows drawn from the particleSet3D4 positions, with only a Y component. They are
   * visible while showF is true.
   */
  public Set arrowSet3DF1; //Set
  /**
   * Four dark gray arrows whose x comes from x6s and whose y, z and Y component come from model
   * methods. They are visible while showF is true.
   */
  public Set arrowSet3DF2; //Set
  /**
   * Four dark gray arrows whose x comes from x5s and whose y, z and Y component come from model
   * methods. They are visible while showF is true.
   */
  public Set arrowSet3DF3; //Set
  /**
   * Red arrows visible while showV is true. Their x is the single double x1, their y and z come
   * from y1s and z1s, and only their Y and Z components are nonzero.
   */
  public Set arrowSet3DV1; //Set
  /**
   * Red arrows visible while showV is true. They start at the particleSet3D2 positions and point
   * along X only.
   */
  public Set arrowSet3DV2; //Set
  /**
   * Red arrows visible while showV is true. Their x is the double x3, their y and z come from y3s
   * and z3s, and only their Y and Z components are nonzero.
   */
  public Set arrowSet3DV3; //Set
  /**
   * Red arrows visible while showV is true. They start at the particleSet3D4 positions and point
   * along X only.
   */
  public Set arrowSet3DV4; //Set
  /**
   * Red 17-point curve traced over the parameter c from cta1 to cta2. Its line width comes from a
   * model method.
   */
  public ElementPolygon analyticCurve3D; //ElementPolygon
  /**
   * Black 17-point curve over the same range as analyticCurve3D, with the z formula negated so it
   * mirrors that curve across z = 0.
   */
  public ElementPolygon analyticCurve3D2; //ElementPolygon
  /**
   * Gray segment starting at x = a. Its y, z and X length come from model methods, and its Y and Z
   * sizes stay zero.
   */
  public ElementSegment segment3D; //ElementSegment
  /**
   * Second gray segment starting at x = a, built the same way as segment3D but with its own y, z
   * and length methods.
   */
  public ElementSegment segment3D2; //ElementSegment
  /**
   * Vector field drawn from the 3D arrays bfx, bfy and bfz. It is visible while showBF is true.
   */
  public VectorField vectorField3D; //VectorField
  /**
   * 3D text showing the current value of l_current, at a z height computed by a model method.
   */
  public ElementText text3D; //ElementText
  /**
   * Control area in the south of drawingFrame. It holds buttonsPanel and panel2.
   */
  public javax.swing.JPanel panel; //JPanel
  public javax.swing.JPanel buttonsPanel; //JPanel
  /**
   * Check box bound to the boolean Is. Its caption is the string l_current, and each toggle also
   * runs a model action method.
   */
  public javax.swing.JCheckBoxMenuItem checkBoxMenuItemsign; //JCheckBoxMenuItem
  public javax.swing.JLabel label; //JLabel
  /**
   * Check box bound to showV, which shows or hides the four red arrow sets.
   */
  public javax.swing.JCheckBoxMenuItem checkBoxMenuItemshowv; //JCheckBoxMenuItem
  /**
   * Check box bound to showF, which shows or hides the four dark gray arrow sets.
   */
  public javax.swing.JCheckBoxMenuItem checkBoxMenuItemshowF; //JCheckBoxMenuItem
  /**
   * Check box bound to showBF, which shows or hides vectorField3D.
   */
  public javax.swing.JCheckBox checkBoxBfield; //JCheckBox
  /**
   * Slider bound to bf, with a range from 0.0 to 1.0.
   */
  public JSliderDouble sliderbf; //JSliderDouble
  public javax.swing.JPanel panel3; //JPanel
  public javax.swing.JButton resetButton; //JButton
  /**
   * Two-state button bound to _isPaused, which propagateValues refreshes from the simulation on
   * every pass. It runs one model method in each state.
   */
  public javax.swing.JButton playPauseButton; //JButton
  public javax.swing.JPanel panel2; //JPanel
  public javax.swing.JPanel panel4; //JPanel
  /**
   * Bar showing omega, running from 0.0 up to the model variable pi.
   */
  public javax.swing.JProgressBar baromega; //JProgressBar
  /**
   * Slider bound to B, with a range from -2.0 to 2.0. Dragging it calls a model method.
   */
  public JSliderDouble sliderB; //JSliderDouble
  /**
   * Slider bound to I, with a range from 0.0 to 2.0. Dragging it calls a model method.
   */
  public JSliderDouble sliderI; //JSliderDouble

  /**
   * One flag for each variable shared with the view, and all start true. While a flag is true,
   * propagateValues writes that model field into the view; blockVariable sets it false, and
   * read(String) for that name or reset sets it true again. Adding a shared variable means adding
   * a flag here and matching entries in read(String), propagateValues, blockVariable, reset and
   * the constructor's listener list.
   */
  private boolean __range_canBeChanged__ = true, __xmin_canBeChanged__ = true, __xmax_canBeChanged__ = true, 
    __ymin_canBeChanged__ = true, __ymax_canBeChanged__ = true, __zmin_canBeChanged__ = true, 
    __zmax_canBeChanged__ = true, __t_canBeChanged__ = true, __dt_canBeChanged__ = true, 
    __size_canBeChanged__ = true, __size2_canBeChanged__ = true, __stroke_canBeChanged__ = true, 
    __pi_canBeChanged__ = true, __blue_canBeChanged__ = true, __green_canBeChanged__ = true, 
    __green2_canBeChanged__ = true, __clr_canBeChanged__ = true, __clr2_canBeChanged__ = true, 
    __clabel_canBeChanged__ = true, __a_canBeChanged__ = true, __b_canBeChanged__ = true, 
    __va_canBeChanged__ = true, __vb_canBeChanged__ = true, __n_canBeChanged__ = true, 
    __s1_canBeChanged__ = true, __v0_canBeChanged__ = true, __x1_canBeChanged__ = true, 
    __y1_canBeChanged__ = true, __vy1_canBeChanged__ = true, __x2_canBeChanged__ = true, 
    __vx2_canBeChanged__ = true, __y2_canBeChanged__ = true, __x3_canBeChanged__ = true, 
    __y3_canBeChanged__ = true, __vy3_canBeChanged__ = true, __x4_canBeChanged__ = true, 
    __y4_canBeChanged__ = true, __vx4_canBeChanged__ = true, __sign_canBeChanged__ = true, 
    __Is_canBeChanged__ = true, __cta_canBeChanged__ = true, __sc_canBeChanged__ = true, 
    __cs_canBeChanged__ = true, __x5s_canBeChanged__ = true, __x6s_canBeChanged__ = true, 
    __x1s_canBeChanged__ = true, __y1s_canBeChanged__ = true, __z1s_canBeChanged__ = true, 
    __x2s_canBeChanged__ = true, __y2s_canBeChanged__ = true, __z2s_canBeChanged__ = true, 
    __x3s_canBeChanged__ = true, __y3s_canBeChanged__ = true, __z3s_canBeChanged__ = true, 
    __x4s_canBeChanged__ = true, __y4s_canBeChanged__ = true, __z4s_canBeChanged__ = true, 
    __I_canBeChanged__ = true, __L_canBeChanged__ = true, __B_canBeChanged__ = true, 
    __omega_canBeChanged__ = true, __Inertia_canBeChanged__ = true, __a2_canBeChanged__ = true, 
    __bf_canBeChanged__ = true, __showF_canBeChanged__ = true, __showV_canBeChanged__ = true, 
    __showBF_canBeChanged__ = true, __l_current_canBeChanged__ = true, __R_canBeChanged__ = true, 
    __D_canBeChanged__ = true, __cta1_canBeChanged__ = true, __cta2_canBeChanged__ = true, 
    __sign2_canBeChanged__ = true, __bfx_canBeChanged__ = true, __bfy_canBeChanged__ = true, 
    __bfz_canBeChanged__ = true, __BZ0_canBeChanged__ = true;


  /**
   * Constructor gets the model (simulation).  Note, the String name is used in the super(model,name)
   *
   */
  public currentloopinbmotorView(currentloopinbmotorSimulation _simulation, String _name, java.awt.Frame _frame) {
    // Hands the simulation, name and frame to EjsControl before any field of this class is
    // assigned.
    super(_simulation, _name, _frame);
    // The model comes from the simulation rather than a parameter, so the simulation must already
    // hold its model when the view is built.
    this._simulation = _simulation;
    this._model = (currentloopinbmotor) _simulation.getModel();
    // The model's back-link to this view is set before _resetModel() and initialize() run, so both
    // already find it in place.
    this._model._view = this;
    // Let the targets know about the simulation and the model
    addTarget("_simulation", _simulation);
    // Registers the model as a target under the name "_model".
    addTarget("_model", _model);

    // Resets the model before any element exists, so the first update() below pushes the reset
    // values.
    _model._resetModel();

    // Runs after the model reset and before updates to the simulation are turned off.
    initialize();

    // Updates to the simulation stay off through both update() calls and the element menu setup.
    // They are switched back on just before the listeners are registered.
    setUpdateSimulation(false); // During construction this must be false to prevent premature access
    // Reads the codebase from the jnlp.codebase system property. When the property is absent,
    // System.getProperty returns null and the URL constructor throws; any such exception is
    // swallowed and no codebase is set.
    try {
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {}
    // Make sure all the data in the view is up to date
    update();

    // createControl must run on the Swing event dispatch thread. When the constructor is already
    // on that thread it is called directly, because SwingUtilities.invokeAndWait throws an Error
    // if called from the dispatch thread itself.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else { // Build the GUI on the event dispatch thread
      try {
        // invokeAndWait blocks the constructor until createControl returns, so
        // addElementsMenuEntries and the second update() see the complete set of elements.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch (java.lang.reflect.InvocationTargetException exc) {
        // A failure inside createControl is printed, and construction still goes on.
        exc.printStackTrace();
      } catch (InterruptedException exc) {
        // An interrupt while waiting for the dispatch thread is also printed, and construction
        // continues.
        exc.printStackTrace();
      }
    }
    // Runs only after createControl has finished, because it works on elements that createControl
    // added.
    addElementsMenuEntries();

    // This second update() fills the newly built elements with the current model values; the first
    // update() ran before any element existed.
    update();

    // From here on, changes made through the view are passed to the simulation.
    setUpdateSimulation(true);

    // One listener for each shared variable, each naming its own variable in an apply action. The
    // name strings must match those tested in read(String) exactly, including case, since for
    // example "I", "Is" and "Inertia" are three different variables.
    addListener("range", "apply(\"range\")"); //$NON-NLS-1$
    addListener("xmin", "apply(\"xmin\")"); //$NON-NLS-1$
    addListener("xmax", "apply(\"xmax\")"); //$NON-NLS-1$
    addListener("ymin", "apply(\"ymin\")"); //$NON-NLS-1$
    addListener("ymax", "apply(\"ymax\")"); //$NON-NLS-1$
    addListener("zmin", "apply(\"zmin\")"); //$NON-NLS-1$
    addListener("zmax", "apply(\"zmax\")"); //$NON-NLS-1$
    // t and dt are shared like any other variable, so blockVariable("t") stops propagateValues
    // from overwriting t in the view.
    addListener("t", "apply(\"t\")"); //$NON-NLS-1$
    addListener("dt", "apply(\"dt\")"); //$NON-NLS-1$
    addListener("size", "apply(\"size\")"); //$NON-NLS-1$
    addListener("size2", "apply(\"size2\")"); //$NON-NLS-1$
    addListener("stroke", "apply(\"stroke\")"); //$NON-NLS-1$
    addListener("pi", "apply(\"pi\")"); //$NON-NLS-1$
    addListener("blue", "apply(\"blue\")"); //$NON-NLS-1$
    addListener("green", "apply(\"green\")"); //$NON-NLS-1$
    addListener("green2", "apply(\"green2\")"); //$NON-NLS-1$
    addListener("clr", "apply(\"clr\")"); //$NON-NLS-1$
    addListener("clr2", "apply(\"clr2\")"); //$NON-NLS-1$
    addListener("clabel", "apply(\"clabel\")"); //$NON-NLS-1$
    addListener("a", "apply(\"a\")"); //$NON-NLS-1$
    addListener("b", "apply(\"b\")"); //$NON-NLS-1$
    addListener("va", "apply(\"va\")"); //$NON-NLS-1$
    addListener("vb", "apply(\"vb\")"); //$NON-NLS-1$
    // n is the element count of several shape and arrow sets, so a change to it reaches those sets
    // through the view.
    addListener("n", "apply(\"n\")"); //$NON-NLS-1$
    addListener("s1", "apply(\"s1\")"); //$NON-NLS-1$
    addListener("v0", "apply(\"v0\")"); //$NON-NLS-1$
    addListener("x1", "apply(\"x1\")"); //$NON-NLS-1$
    addListener("y1", "apply(\"y1\")"); //$NON-NLS-1$
    addListener("vy1", "apply(\"vy1\")"); //$NON-NLS-1$
    addListener("x2", "apply(\"x2\")"); //$NON-NLS-1$
    addListener("vx2", "apply(\"vx2\")"); //$NON-NLS-1$
    addListener("y2", "apply(\"y2\")"); //$NON-NLS-1$
    addListener("x3", "apply(\"x3\")"); //$NON-NLS-1$
    addListener("y3", "apply(\"y3\")"); //$NON-NLS-1$
    addListener("vy3", "apply(\"vy3\")"); //$NON-NLS-1$
    addListener("x4", "apply(\"x4\")"); //$NON-NLS-1$
    addListener("y4", "apply(\"y4\")"); //$NON-NLS-1$
    addListener("vx4", "apply(\"vx4\")"); //$NON-NLS-1$
    // sign and sign2 are separate variables, each with its own listener and flag.
    addListener("sign", "apply(\"sign\")"); //$NON-NLS-1$
    addListener("Is", "apply(\"Is\")"); //$NON-NLS-1$
    addListener("cta", "apply(\"cta\")"); //$NON-NLS-1$
    addListener("sc", "apply(\"sc\")"); //$NON-NLS-1$
    addListener("cs", "apply(\"cs\")"); //$NON-NLS-1$
    addListener("x5s", "apply(\"x5s\")"); //$NON-NLS-1$
    addListener("x6s", "apply(\"x6s\")"); //$NON-NLS-1$
    addListener("x1s", "apply(\"x1s\")"); //$NON-NLS-1$
    addListener("y1s", "apply(\"y1s\")"); //$NON-NLS-1$
    addListener("z1s", "apply(\"z1s\")"); //$NON-NLS-1$
    addListener("x2s", "apply(\"x2s\")"); //$NON-NLS-1$
    addListener("y2s", "apply(\"y2s\")"); //$NON-NLS-1$
    addListener("z2s", "apply(\"z2s\")"); //$NON-NLS-1$
    addListener("x3s", "apply(\"x3s\")"); //$NON-NLS-1$
    addListener("y3s", "apply(\"y3s\")"); //$NON-NLS-1$
    addListener("z3s", "apply(\"z3s\")"); //$NON-NLS-1$
    addListener("x4s", "apply(\"x4s\")"); //$NON-NLS-1$
    addListener("y4s", "apply(\"y4s\")"); //$NON-NLS-1$
    addListener("z4s", "apply(\"z4s\")"); //$NON-NLS-1$
    // I, B and omega are the variables behind sliderI, sliderB and baromega.
    addListener("I", "apply(\"I\")"); //$NON-NLS-1$
    addListener("L", "apply(\"L\")"); //$NON-NLS-1$
    addListener("B", "apply(\"B\")"); //$NON-NLS-1$
    addListener("omega", "apply(\"omega\")"); //$NON-NLS-1$
    addListener("Inertia", "apply(\"Inertia\")"); //$NON-NLS-1$
    addListener("a2", "apply(\"a2\")"); //$NON-NLS-1$
    // bf is the variable behind sliderbf.
    addListener("bf", "apply(\"bf\")"); //$NON-NLS-1$
    addListener("showF", "apply(\"showF\")"); //$NON-NLS-1$
    addListener("showV", "apply(\"showV\")"); //$NON-NLS-1$
    addListener("showBF", "apply(\"showBF\")"); //$NON-NLS-1$
    addListener("l_current", "apply(\"l_current\")"); //$NON-NLS-1$
    addListener("R", "apply(\"R\")"); //$NON-NLS-1$
    addListener("D", "apply(\"D\")"); //$NON-NLS-1$
    addListener("cta1", "apply(\"cta1\")"); //$NON-NLS-1$
    addListener("cta2", "apply(\"cta2\")"); //$NON-NLS-1$
    addListener("sign2", "apply(\"sign2\")"); //$NON-NLS-1$
    // The three 3D arrays behind vectorField3D each get a listener, just like the scalar
    // variables.
    addListener("bfx", "apply(\"bfx\")"); //$NON-NLS-1$
    addListener("bfy", "apply(\"bfy\")"); //$NON-NLS-1$
    addListener("bfz", "apply(\"bfz\")"); //$NON-NLS-1$
    // BZ0 is also the lower Z bound of vectorField3D.
    addListener("BZ0", "apply(\"BZ0\")"); //$NON-NLS-1$
  }

  /**
   * Can be invoked synchronously by the model to get all the values in the view that might have changed
   *
   */
  public void read() {}

  /**
   * Can be invoked synchronously by the model to get a particular value in the view that might have changed
   *
   * @param _name String the id of the variable whose value is changed
   */
  public void read(String _name) {
    // Each block tests _name against one variable name, copies the view's value into the model
    // field of the same name, and sets that variable's flag back to true. The tests are separate
    // if statements, so every comparison runs, and a name that matches none of them changes
    // nothing.
    if ("range".equals(_name)) { //$NON-NLS-1$
      // Scalar doubles are copied with getDouble.
      _model.range = getDouble("range"); //$NON-NLS-1$
      __range_canBeChanged__ = true;
    }
    if ("xmin".equals(_name)) { //$NON-NLS-1$
      _model.xmin = getDouble("xmin"); //$NON-NLS-1$
      __xmin_canBeChanged__ = true;
    }
    if ("xmax".equals(_name)) { //$NON-NLS-1$
      _model.xmax = getDouble("xmax"); //$NON-NLS-1$
      __xmax_canBeChanged__ = true;
    }
    if ("ymin".equals(_name)) { //$NON-NLS-1$
      _model.ymin = getDouble("ymin"); //$NON-NLS-1$
      __ymin_canBeChanged__ = true;
    }
    if ("ymax".equals(_name)) { //$NON-NLS-1$
      _model.ymax = getDouble("ymax"); //$NON-NLS-1$
      __ymax_canBeChanged__ = true;
    }
    if ("zmin".equals(_name)) { //$NON-NLS-1$
      _model.zmin = getDouble("zmin"); //$NON-NLS-1$
      __zmin_canBeChanged__ = true;
    }
    if ("zmax".equals(_name)) { //$NON-NLS-1$
      _model.zmax = getDouble("zmax"); //$NON-NLS-1$
      __zmax_canBeChanged__ = true;
    }
    if ("t".equals(_name)) { //$NON-NLS-1$
      _model.t = getDouble("t"); //$NON-NLS-1$
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_name)) { //$NON-NLS-1$
      _model.dt = getDouble("dt"); //$NON-NLS-1$
      __dt_canBeChanged__ = true;
    }
    if ("size".equals(_name)) { //$NON-NLS-1$
      _model.size = getDouble("size"); //$NON-NLS-1$
      __size_canBeChanged__ = true;
    }
    if ("size2".equals(_name)) { //$NON-NLS-1$
      _model.size2 = getDouble("size2"); //$NON-NLS-1$
      __size2_canBeChanged__ = true;
    }
    if ("stroke".equals(_name)) { //$NON-NLS-1$
      _model.stroke = getDouble("stroke"); //$NON-NLS-1$
      __stroke_canBeChanged__ = true;
    }
    if ("pi".equals(_name)) { //$NON-NLS-1$
      _model.pi = getDouble("pi"); //$NON-NLS-1$
      __pi_canBeChanged__ = true;
    }
    if ("blue".equals(_name)) { //$NON-NLS-1$
      // Object-typed variables such as blue, green, clr and clr2 are copied with getObject without
      // any conversion.
      _model.blue = getObject("blue"); //$NON-NLS-1$
      __blue_canBeChanged__ = true;
    }
    if ("green".equals(_name)) { //$NON-NLS-1$
      _model.green = getObject("green"); //$NON-NLS-1$
      __green_canBeChanged__ = true;
    }
    if ("green2".equals(_name)) { //$NON-NLS-1$
      _model.green2 = getObject("green2"); //$NON-NLS-1$
      __green2_canBeChanged__ = true;
    }
    if ("clr".equals(_name)) { //$NON-NLS-1$
      _model.clr = getObject("clr"); //$NON-NLS-1$
      __clr_canBeChanged__ = true;
    }
    if ("clr2".equals(_name)) { //$NON-NLS-1$
      _model.clr2 = getObject("clr2"); //$NON-NLS-1$
      __clr2_canBeChanged__ = true;
    }
    if ("clabel".equals(_name)) { //$NON-NLS-1$
      // String variables are copied with getString.
      _model.clabel = getString("clabel"); //$NON-NLS-1$
      __clabel_canBeChanged__ = true;
    }
    if ("a".equals(_name)) { //$NON-NLS-1$
      _model.a = getDouble("a"); //$NON-NLS-1$
      __a_canBeChanged__ = true;
    }
    if ("b".equals(_name)) { //$NON-NLS-1$
      _model.b = getDouble("b"); //$NON-NLS-1$
      __b_canBeChanged__ = true;
    }
    if ("va".equals(_name)) { //$NON-NLS-1$
      // Array variables are copied element by element into the model's existing array, so the
      // model keeps its own array object. The copy length is the smaller of the two lengths: a
      // view array of 5 into a model array of 3 copies indices 0 to 2, and a view array of 2
      // leaves the model's index 2 as it was.
      double[] _tmp = (double[]) getValue("va").getObject(); //$NON-NLS-1$
      int _len = _tmp.length;
      // Clamping to the model's length keeps a longer view array from writing past the end of the
      // model array.
      if (_len > _model.va.length) _len = _model.va.length;
      for (int i = 0; i < _len; i++) _model.va[i] = _tmp[i];
      __va_canBeChanged__ = true;
    }
    if ("vb".equals(_name)) { //$NON-NLS-1$
      double[] _tmp = (double[]) getValue("vb").getObject(); //$NON-NLS-1$
      int _len = _tmp.length;
      if (_len > _model.vb.length) _len = _model.vb.length;
      for (int i = 0; i < _len; i++) _model.vb[i] = _tmp[i];
      __vb_canBeChanged__ = true;
    }
    if ("n".equals(_name)) { //$NON-NLS-1$
      // n is read as an int. It sets the element count of the sets bound to it.
      _model.n = getInt("n"); //$NON-NLS-1$
      __n_canBeChanged__ = true;
    }
    if ("s1".equals(_name)) { //$NON-NLS-1$
      // The boolean array s1 is copied with the same length clamp; it drives per-element
      // visibility in particleSet3D.
      boolean[] _tmp = (boolean[]) getValue("s1").getObject(); //$NON-NLS-1$
      int _len = _tmp.length;
      if (_len > _model.s1.length) _len = _model.s1.length;
      for (int i = 0; i < _len; i++) _model.s1[i] = _tmp[i];
      __s1_canBeChanged__ = true;
    }
    if ("v0".equals(_name)) { //$NON-NLS-1$
      _model.v0 = getDouble("v0"); //$NON-NLS-1$
      __v0_canBeChanged__ = true;
    }
    if ("x1".equals(_name)) { //$NON-NLS-1$
      _model.x1 = getDouble("x1"); //$NON-NLS-1$
      __x1_canBeChanged__ = true;
    }
    if ("y1".equals(_name)) { //$NON-NLS-1$
      // y1 is an array, while x1 and vy1 are plain doubles.
      double[] _tmp = (double[]) getValue("y1").getObject(); //$NON-NLS-1$
      int _len = _tmp.length;
      if (_len > _model.y1.length) _len = _model.y1.length;
      for (int i = 0; i < _len; i++) _model.y1[i] = _tmp[i];
      __y1_canBeChanged__ = true;
    }
    if ("vy1".equals(_name)) { //$NON-NLS-1$
      _model.vy1 = getDouble("vy1"); //$NON-NLS-1$
      __vy1_canBeChanged__ = true;
    }
    if ("x2".equals(_name)) { //$NON-NLS-1$
      // x2 is an array and is the x source for particleSet3D2, arrowSet3DF and arrowSet3DV2.
      double[] _tmp = (double[]) getValue("x2").getObject(); //$NON-NLS-1$
      int _len = _tmp.length;
      if (_len > _model.x2.length) _len = _model.x2.length;
      for (int i = 0; i < _len; i++) _model.x2[i] = _tmp[i];
      __x2_canBeChanged__ = true;
    }
    if ("vx2".equals(_name)) { //$NON-NLS-1$
      _model.vx2 = getDouble("vx2"); //$NON-NLS-1$
      __vx2_canBeChanged__ = true;
    }
    if ("y2".equals(_name)) { //$NON-NLS-1$
      _model.y2 = getDouble("y2"); //$NON-NLS-1$
      __y2_canBeChanged__ = true;
    }
    if ("x3".equals(_name)) { //$NON-NLS-1$
      _model.x3 = getDouble("x3"); //$NON-NLS-1$
      __x3_canBeChanged__ = true;
    }
    if ("y3".equals(_name)) { //$NON-NLS-1$
      double[] _tmp = (double[]) getValue("y3").getObject(); //$NON-NLS-1$
      int _len = _tmp.length;
      if (_len > _model.y3.length) _len = _model.y3.length;
      for (int i = 0; i < _len; i++) _model.y3[i] = _tmp[i];
      __y3_canBeChanged__ = true;
    }
    if ("vy3".equals(_name)) { //$NON-NLS-1$
      _model.vy3 = getDouble("vy3"); //$NON-NLS-1$
      __vy3_canBeChanged__ = true;
    }
    if ("x4".equals(_name)) { //$NON-NLS-1$
      // x4 is an array and is the x source for particleSet3D4, arrowSet3DF1 and arrowSet3DV4.
      double[] _tmp = (double[]) getValue("x4").getObject(); //$NON-NLS-1$
      int _len = _tmp.length;
      if (_len > _model.x4.length) _len = _model.x4.length;
      for (int i = 0; i < _len; i++) _model.x4[i] = _tmp[i];
      __x4_canBeChanged__ = true;
    }
    if ("y4".equals(_name)) { //$NON-NLS-1$
      _model.y4 = getDouble("y4"); //$NON-NLS-1$
      __y4_canBeChanged__ = true;
    }
    if ("vx4".equals(_name)) { //$NON-NLS-1$
      _model.vx4 = getDouble("vx4"); //$NON-NLS-1$
      __vx4_canBeChanged__ = true;
    }
    if ("sign".equals(_name)) { //$NON-NLS-1$
      _model.sign = getDouble("sign"); //$NON-NLS-1$
      __sign_canBeChanged__ = true;
    }
    if ("Is".equals(_name)) { //$NON-NLS-1$
      // Is is the boolean behind checkBoxMenuItemsign.
      _model.Is = getBoolean("Is"); //$NON-NLS-1$
      __Is_canBeChanged__ = true;
    }
    if ("cta".equals(_name)) { //$NON-NLS-1$
      _model.cta = getDouble("cta"); //$NON-NLS-1$
      __cta_canBeChanged__ = true;
    }
    if ("sc".equals(_name)) { //$NON-NLS-1$
      _model.sc = getDouble("sc"); //$NON-NLS-1$
      __sc_canBeChanged__ = true;
    }
    if ("cs".equals(_name)) { //$NON-NLS-1$
      _model.cs = getDouble("cs"); //$NON-NLS-1$
      __cs_canBeChanged__ = true;
    }
    if ("x5s".equals(_name)) { //$NON-NLS-1$
      // x5s and x6s are arrays feeding the four-element sets particleSet3D5, particleSet3D6,
      // arrowSet3DF2 and arrowSet3DF3.
      double[] _tmp = (double[]) getValue("x5s").getObject(); //$NON-NLS-1$
      int _len = _tmp.length;
      if (_len > _model.x5s.length) _len = _model.x5s.length;
      for (int i = 0; i < _len; i++) _model.x5s[i] = _tmp[i];
      __x5s_canBeChanged__ = true;
    }
    if ("x6s".equals(_name)) { //$NON-NLS-1$
      double[] _tmp = (double[]) getValue("x6s").getObject(); //$NON-NLS-1$
      int _len = _tmp.length;
      if (_len > _model.x6s.length) _len = _model.x6s.length;
      for (int i = 0; i < _len; i++) _model.x6s[i] = _tmp[i];
      __x6s_canBeChanged__ = true;
    }
    if ("x1s".equals(_name)) { //$NON-NLS-1$
      // x1s is a single double, so all n shapes in particleSet3D share one x, while y1s and z1s
      // give each shape its own y and z.
      _model.x1s = getDouble("x1s"); //$NON-NLS-1$
      __x1s_canBeChanged__ = true;
    }
    if ("y1s".equals(_name)) { //$NON-NLS-1$
      double[] _tmp = (double[]) getValue("y1s").getObject(); //$NON-NLS-1$
      int _len = _tmp.length;
      if (_len > _model.y1s.length) _len = _model.y1s.length;
      for (int i = 0; i < _len; i++) _model.y1s[i] = _tmp[i];
      __y1s_canBeChanged__ = true;
    }
    if ("z1s".equals(_name)) { //$NON-NLS-1$
      double[] _tmp = (double[]) getValue("z1s").getObject(); //$NON-NLS-1$
      int _len = _tmp.length;
      if (_len > _model.z1s.length) _len = _model.z1s.length;
      for (int i = 0; i < _len; i++) _model.z1s[i] = _tmp[i];
      __z1s_canBeChanged__ = true;
    }
    if ("x2s".equals(_name)) { //$NON-NLS-1$
      double[] _tmp = (double[]) getValue("x2s").getObject(); //$NON-NLS-1$
      int _len = _tmp.length;
      if (_len > _model.x2s.length) _len = _model.x2s.length;
      for (int i = 0; i < _len; i++) _model.x2s[i] = _tmp[i];
      __x2s_canBeChanged__ = true;
    }
    if ("y2s".equals(_name)) { //$NON-NLS-1$
      // y2s and z2s are single doubles, so the particleSet3D2 shapes differ only in x, taken from
      // the array x2.
      _model.y2s = getDouble("y2s"); //$NON-NLS-1$
      __y2s_canBeChanged__ = true;
    }
    if ("z2s".equals(_name)) { //$NON-NLS-1$
      _model.z2s = getDouble("z2s"); //$NON-NLS-1$
      __z2s_canBeChanged__ = true;
    }
    if ("x3s".equals(_name)) { //$NON-NLS-1$
      _model.x3s = getDouble("x3s"); //$NON-NLS-1$
      __x3s_canBeChanged__ = true;
    }
    if ("y3s".equals(_name)) { //$NON-NLS-1$
      double[] _tmp = (double[]) getValue("y3s").getObject(); //$NON-NLS-1$
      int _len = _tmp.length;
      if (_len > _model.y3s.length) _len = _model.y3s.length;
      for (int i = 0; i < _len; i++) _model.y3s[i] = _tmp[i];
      __y3s_canBeChanged__ = true;
    }
    if ("z3s".equals(_name)) { //$NON-NLS-1$
      double[] _tmp = (double[]) getValue("z3s").getObject(); //$NON-NLS-1$
      int _len = _tmp.length;
      if (_len > _model.z3s.length) _len = _model.z3s.length;
      for (int i = 0; i < _len; i++) _model.z3s[i] = _tmp[i];
      __z3s_canBeChanged__ = true;
    }
    if ("x4s".equals(_name)) { //$NON-NLS-1$
      double[] _tmp = (double[]) getValue("x4s").getObject(); //$NON-NLS-1$
      int _len = _tmp.length;
      if (_len > _model.x4s.length) _len = _model.x4s.length;
      for (int i = 0; i < _len; i++) _model.x4s[i] = _tmp[i];
      __x4s_canBeChanged__ = true;
    }
    if ("y4s".equals(_name)) { //$NON-NLS-1$
      _model.y4s = getDouble("y4s"); //$NON-NLS-1$
      __y4s_canBeChanged__ = true;
    }
    if ("z4s".equals(_name)) { //$NON-NLS-1$
      _model.z4s = getDouble("z4s"); //$NON-NLS-1$
      __z4s_canBeChanged__ = true;
    }
    if ("I".equals(_name)) { //$NON-NLS-1$
      _model.I = getDouble("I"); //$NON-NLS-1$
      __I_canBeChanged__ = true;
    }
    if ("L".equals(_name)) { //$NON-NLS-1$
      _model.L = getDouble("L"); //$NON-NLS-1$
      __L_canBeChanged__ = true;
    }
    if ("B".equals(_name)) { //$NON-NLS-1$
      _model.B = getDouble("B"); //$NON-NLS-1$
      __B_canBeChanged__ = true;
    }
    if ("omega".equals(_name)) { //$NON-NLS-1$
      _model.omega = getDouble("omega"); //$NON-NLS-1$
      __omega_canBeChanged__ = true;
    }
    if ("Inertia".equals(_name)) { //$NON-NLS-1$
      _model.Inertia = getDouble("Inertia"); //$NON-NLS-1$
      __Inertia_canBeChanged__ = true;
    }
    if ("a2".equals(_name)) { //$NON-NLS-1$
      _model.a2 = getDouble("a2"); //$NON-NLS-1$
      __a2_canBeChanged__ = true;
    }
    if ("bf".equals(_name)) { //$NON-NLS-1$
      _model.bf = getDouble("bf"); //$NON-NLS-1$
      __bf_canBeChanged__ = true;
    }
    if ("showF".equals(_name)) { //$NON-NLS-1$
      // showF, showV and showBF are booleans that set the visibility of the force arrows, the
      // velocity arrows and the vector field.
      _model.showF = getBoolean("showF"); //$NON-NLS-1$
      __showF_canBeChanged__ = true;
    }
    if ("showV".equals(_name)) { //$NON-NLS-1$
      _model.showV = getBoolean("showV"); //$NON-NLS-1$
      __showV_canBeChanged__ = true;
    }
    if ("showBF".equals(_name)) { //$NON-NLS-1$
      _model.showBF = getBoolean("showBF"); //$NON-NLS-1$
      __showBF_canBeChanged__ = true;
    }
    if ("l_current".equals(_name)) { //$NON-NLS-1$
      // l_current is the string shown by text3D and used as the caption of checkBoxMenuItemsign.
      _model.l_current = getString("l_current"); //$NON-NLS-1$
      __l_current_canBeChanged__ = true;
    }
    if ("R".equals(_name)) { //$NON-NLS-1$
      _model.R = getDouble("R"); //$NON-NLS-1$
      __R_canBeChanged__ = true;
    }
    if ("D".equals(_name)) { //$NON-NLS-1$
      _model.D = getDouble("D"); //$NON-NLS-1$
      __D_canBeChanged__ = true;
    }
    if ("cta1".equals(_name)) { //$NON-NLS-1$
      _model.cta1 = getDouble("cta1"); //$NON-NLS-1$
      __cta1_canBeChanged__ = true;
    }
    if ("cta2".equals(_name)) { //$NON-NLS-1$
      _model.cta2 = getDouble("cta2"); //$NON-NLS-1$
      __cta2_canBeChanged__ = true;
    }
    if ("sign2".equals(_name)) { //$NON-NLS-1$
      _model.sign2 = getDouble("sign2"); //$NON-NLS-1$
      __sign2_canBeChanged__ = true;
    }
    if ("bfx".equals(_name)) { //$NON-NLS-1$
      // The 3D array is copied with a clamp at each of its three levels, so every row and column
      // uses the smaller of the view and model sizes. For example, a view slice [i][m] of length 2
      // copied into a model slice of length 1 copies only index 0. The model keeps its own arrays
      // at every level.
      double[][][] _tmp = (double[][][]) getValue("bfx").getObject(); //$NON-NLS-1$
      int _len = _tmp.length;
      if (_len > _model.bfx.length) _len = _model.bfx.length;
      // j holds the clamped length of row i, and k the clamped length of column [i][m]; both are
      // recomputed for each row and column, so ragged arrays are handled.
      for (int j, i = 0; i < _len; i++) {
      	j = _tmp[i].length;
      	if (j > _model.bfx[i].length) j = _model.bfx[i].length;
      	for (int k,  m = 0; m < j; m++) {
      		k = _tmp[i][m].length;
      		if (k > _model.bfx[i][m].length) k = _model.bfx[i][m].length;
      		// This n is a local loop index and does not touch the model field n.
      		for (int n = 0; n < k; n++) {
      			_model.bfx[i][m][n] = _tmp[i][m][n];
              }
      	}
      	
      }
      __bfx_canBeChanged__ = true;
    }
    if ("bfy".equals(_name)) { //$NON-NLS-1$
      // bfy is copied with the same three-level clamp as bfx.
      double[][][] _tmp = (double[][][]) getValue("bfy").getObject(); //$NON-NLS-1$
      int _len = _tmp.length;
      if (_len > _model.bfy.length) _len = _model.bfy.length;
      for (int j, i = 0; i < _len; i++) {
      	j = _tmp[i].length;
      	if (j > _model.bfy[i].length) j = _model.bfy[i].length;
      	for (int k,  m = 0; m < j; m++) {
      		k = _tmp[i][m].length;
      		if (k > _model.bfy[i][m].length) k = _model.bfy[i][m].length;
      		for (int n = 0; n < k; n++) {
      			_model.bfy[i][m][n] = _tmp[i][m][n];
              }
      	}
      	
      }
      __bfy_canBeChanged__ = true;
    }
    if ("bfz".equals(_name)) { //$NON-NLS-1$
      // bfz is copied with the same three-level clamp as bfx.
      double[][][] _tmp = (double[][][]) getValue("bfz").getObject(); //$NON-NLS-1$
      int _len = _tmp.length;
      if (_len > _model.bfz.length) _len = _model.bfz.length;
      for (int j, i = 0; i < _len; i++) {
      	j = _tmp[i].length;
      	if (j > _model.bfz[i].length) j = _model.bfz[i].length;
      	for (int k,  m = 0; m < j; m++) {
      		k = _tmp[i][m].length;
      		if (k > _model.bfz[i][m].length) k = _model.bfz[i][m].length;
      		for (int n = 0; n < k; n++) {
      			_model.bfz[i][m][n] = _tmp[i][m][n];
              }
      	}
      	
      }
      __bfz_canBeChanged__ = true;
    }
    if ("BZ0".equals(_name)) { //$NON-NLS-1$
      // BZ0 is a single double, used as the lower Z bound of vectorField3D.
      _model.BZ0 = getDouble("BZ0"); //$NON-NLS-1$
      __BZ0_canBeChanged__ = true;
    }
  }

  /**
   * Can be invoked by the model or the internal thread to tell the view to update itself
   *
   */
  public void propagateValues() {
    // _isPlaying and _isPaused have no flag and are pushed on every pass, so playPauseButton
    // always follows the simulation's state.
    setValue("_isPlaying", _simulation.isPlaying()); //$NON-NLS-1$
    setValue("_isPaused", _simulation.isPaused()); //$NON-NLS-1$
    // Each line from here pushes one model field under its own name, unless blockVariable has
    // cleared that variable's flag. Array fields are passed whole.
    if (__range_canBeChanged__) setValue("range", _model.range); //$NON-NLS-1$
    if (__xmin_canBeChanged__) setValue("xmin", _model.xmin); //$NON-NLS-1$
    if (__xmax_canBeChanged__) setValue("xmax", _model.xmax); //$NON-NLS-1$
    if (__ymin_canBeChanged__) setValue("ymin", _model.ymin); //$NON-NLS-1$
    if (__ymax_canBeChanged__) setValue("ymax", _model.ymax); //$NON-NLS-1$
    if (__zmin_canBeChanged__) setValue("zmin", _model.zmin); //$NON-NLS-1$
    if (__zmax_canBeChanged__) setValue("zmax", _model.zmax); //$NON-NLS-1$
    // With t blocked, the view keeps whatever t value it already holds, while the model's t goes
    // on changing.
    if (__t_canBeChanged__) setValue("t", _model.t); //$NON-NLS-1$
    if (__dt_canBeChanged__) setValue("dt", _model.dt); //$NON-NLS-1$
    if (__size_canBeChanged__) setValue("size", _model.size); //$NON-NLS-1$
    if (__size2_canBeChanged__) setValue("size2", _model.size2); //$NON-NLS-1$
    if (__stroke_canBeChanged__) setValue("stroke", _model.stroke); //$NON-NLS-1$
    if (__pi_canBeChanged__) setValue("pi", _model.pi); //$NON-NLS-1$
    if (__blue_canBeChanged__) setValue("blue", _model.blue); //$NON-NLS-1$
    if (__green_canBeChanged__) setValue("green", _model.green); //$NON-NLS-1$
    if (__green2_canBeChanged__) setValue("green2", _model.green2); //$NON-NLS-1$
    if (__clr_canBeChanged__) setValue("clr", _model.clr); //$NON-NLS-1$
    if (__clr2_canBeChanged__) setValue("clr2", _model.clr2); //$NON-NLS-1$
    if (__clabel_canBeChanged__) setValue("clabel", _model.clabel); //$NON-NLS-1$
    if (__a_canBeChanged__) setValue("a", _model.a); //$NON-NLS-1$
    if (__b_canBeChanged__) setValue("b", _model.b); //$NON-NLS-1$
    if (__va_canBeChanged__) setValue("va", _model.va); //$NON-NLS-1$
    if (__vb_canBeChanged__) setValue("vb", _model.vb); //$NON-NLS-1$
    // n is pushed before the array variables that follow, although every set that uses n reads it
    // through the view.
    if (__n_canBeChanged__) setValue("n", _model.n); //$NON-NLS-1$
    if (__s1_canBeChanged__) setValue("s1", _model.s1); //$NON-NLS-1$
    if (__v0_canBeChanged__) setValue("v0", _model.v0); //$NON-NLS-1$
    if (__x1_canBeChanged__) setValue("x1", _model.x1); //$NON-NLS-1$
    if (__y1_canBeChanged__) setValue("y1", _model.y1); //$NON-NLS-1$
    if (__vy1_canBeChanged__) setValue("vy1", _model.vy1); //$NON-NLS-1$
    if (__x2_canBeChanged__) setValue("x2", _model.x2); //$NON-NLS-1$
    if (__vx2_canBeChanged__) setValue("vx2", _model.vx2); //$NON-NLS-1$
    if (__y2_canBeChanged__) setValue("y2", _model.y2); //$NON-NLS-1$
    if (__x3_canBeChanged__) setValue("x3", _model.x3); //$NON-NLS-1$
    if (__y3_canBeChanged__) setValue("y3", _model.y3); //$NON-NLS-1$
    if (__vy3_canBeChanged__) setValue("vy3", _model.vy3); //$NON-NLS-1$
    if (__x4_canBeChanged__) setValue("x4", _model.x4); //$NON-NLS-1$
    if (__y4_canBeChanged__) setValue("y4", _model.y4); //$NON-NLS-1$
    if (__vx4_canBeChanged__) setValue("vx4", _model.vx4); //$NON-NLS-1$
    if (__sign_canBeChanged__) setValue("sign", _model.sign); //$NON-NLS-1$
    if (__Is_canBeChanged__) setValue("Is", _model.Is); //$NON-NLS-1$
    if (__cta_canBeChanged__) setValue("cta", _model.cta); //$NON-NLS-1$
    if (__sc_canBeChanged__) setValue("sc", _model.sc); //$NON-NLS-1$
    if (__cs_canBeChanged__) setValue("cs", _model.cs); //$NON-NLS-1$
    if (__x5s_canBeChanged__) setValue("x5s", _model.x5s); //$NON-NLS-1$
    if (__x6s_canBeChanged__) setValue("x6s", _model.x6s); //$NON-NLS-1$
    if (__x1s_canBeChanged__) setValue("x1s", _model.x1s); //$NON-NLS-1$
    if (__y1s_canBeChanged__) setValue("y1s", _model.y1s); //$NON-NLS-1$
    if (__z1s_canBeChanged__) setValue("z1s", _model.z1s); //$NON-NLS-1$
    if (__x2s_canBeChanged__) setValue("x2s", _model.x2s); //$NON-NLS-1$
    if (__y2s_canBeChanged__) setValue("y2s", _model.y2s); //$NON-NLS-1$
    if (__z2s_canBeChanged__) setValue("z2s", _model.z2s); //$NON-NLS-1$
    if (__x3s_canBeChanged__) setValue("x3s", _model.x3s); //$NON-NLS-1$
    if (__y3s_canBeChanged__) setValue("y3s", _model.y3s); //$NON-NLS-1$
    if (__z3s_canBeChanged__) setValue("z3s", _model.z3s); //$NON-NLS-1$
    if (__x4s_canBeChanged__) setValue("x4s", _model.x4s); //$NON-NLS-1$
    if (__y4s_canBeChanged__) setValue("y4s", _model.y4s); //$NON-NLS-1$
    if (__z4s_canBeChanged__) setValue("z4s", _model.z4s); //$NON-NLS-1$
    // Blocking B stops this method from moving sliderB; reset or read("B") sets the flag again.
    if (__I_canBeChanged__) setValue("I", _model.I); //$NON-NLS-1$
    if (__L_canBeChanged__) setValue("L", _model.L); //$NON-NLS-1$
    if (__B_canBeChanged__) setValue("B", _model.B); //$NON-NLS-1$
    if (__omega_canBeChanged__) setValue("omega", _model.omega); //$NON-NLS-1$
    if (__Inertia_canBeChanged__) setValue("Inertia", _model.Inertia); //$NON-NLS-1$
    if (__a2_canBeChanged__) setValue("a2", _model.a2); //$NON-NLS-1$
    if (__bf_canBeChanged__) setValue("bf", _model.bf); //$NON-NLS-1$
    if (__showF_canBeChanged__) setValue("showF", _model.showF); //$NON-NLS-1$
    if (__showV_canBeChanged__) setValue("showV", _model.showV); //$NON-NLS-1$
    if (__showBF_canBeChanged__) setValue("showBF", _model.showBF); //$NON-NLS-1$
    if (__l_current_canBeChanged__) setValue("l_current", _model.l_current); //$NON-NLS-1$
    if (__R_canBeChanged__) setValue("R", _model.R); //$NON-NLS-1$
    if (__D_canBeChanged__) setValue("D", _model.D); //$NON-NLS-1$
    if (__cta1_canBeChanged__) setValue("cta1", _model.cta1); //$NON-NLS-1$
    if (__cta2_canBeChanged__) setValue("cta2", _model.cta2); //$NON-NLS-1$
    if (__sign2_canBeChanged__) setValue("sign2", _model.sign2); //$NON-NLS-1$
    // The 3D arrays for vectorField3D are passed whole whenever their flags are true.
    if (__bfx_canBeChanged__) setValue("bfx", _model.bfx); //$NON-NLS-1$
    if (__bfy_canBeChanged__) setValue("bfy", _model.bfy); //$NON-NLS-1$
    if (__bfz_canBeChanged__) setValue("bfz", _model.bfz); //$NON-NLS-1$
    if (__BZ0_canBeChanged__) setValue("BZ0", _model.BZ0); //$NON-NLS-1$
  }

  /**
   * Invoked by the model to stop the view from overwriting the value of a variable
   *
   * This is a callback from the model.
   *
   */
  public void blockVariable(String _name) {
    // Clears the flag for the named variable, so propagateValues stops writing that model field
    // into the view. The flag stays false until read(String) for the same name or reset sets it
    // again. Every if runs, and an unknown name changes nothing.
    if ("range".equals(_name)) { //$NON-NLS-1$
      __range_canBeChanged__ = false;
    }
    if ("xmin".equals(_name)) { //$NON-NLS-1$
      __xmin_canBeChanged__ = false;
    }
    if ("xmax".equals(_name)) { //$NON-NLS-1$
      __xmax_canBeChanged__ = false;
    }
    if ("ymin".equals(_name)) { //$NON-NLS-1$
      __ymin_canBeChanged__ = false;
    }
    if ("ymax".equals(_name)) { //$NON-NLS-1$
      __ymax_canBeChanged__ = false;
    }
    if ("zmin".equals(_name)) { //$NON-NLS-1$
      __zmin_canBeChanged__ = false;
    }
    if ("zmax".equals(_name)) { //$NON-NLS-1$
      __zmax_canBeChanged__ = false;
    }
    // Blocking t here keeps the view's t from being overwritten by the model during
    // propagateValues.
    if ("t".equals(_name)) { //$NON-NLS-1$
      __t_canBeChanged__ = false;
    }
    if ("dt".equals(_name)) { //$NON-NLS-1$
      __dt_canBeChanged__ = false;
    }
    if ("size".equals(_name)) { //$NON-NLS-1$
      __size_canBeChanged__ = false;
    }
    if ("size2".equals(_name)) { //$NON-NLS-1$
      __size2_canBeChanged__ = false;
    }
    if ("stroke".equals(_name)) { //$NON-NLS-1$
      __stroke_canBeChanged__ = false;
    }
    if ("pi".equals(_name)) { //$NON-NLS-1$
      __pi_canBeChanged__ = false;
    }
    if ("blue".equals(_name)) { //$NON-NLS-1$
      __blue_canBeChanged__ = false;
    }
    if ("green".equals(_name)) { //$NON-NLS-1$
      __green_canBeChanged__ = false;
    }
    if ("green2".equals(_name)) { //$NON-NLS-1$
      __green2_canBeChanged__ = false;
    }
    if ("clr".equals(_name)) { //$NON-NLS-1$
      __clr_canBeChanged__ = false;
    }
    if ("clr2".equals(_name)) { //$NON-NLS-1$
      __clr2_canBeChanged__ = false;
    }
    if ("clabel".equals(_name)) { //$NON-NLS-1$
      __clabel_canBeChanged__ = false;
    }
    if ("a".equals(_name)) { //$NON-NLS-1$
      __a_canBeChanged__ = false;
    }
    if ("b".equals(_name)) { //$NON-NLS-1$
      __b_canBeChanged__ = false;
    }
    if ("va".equals(_name)) { //$NON-NLS-1$
      __va_canBeChanged__ = false;
    }
    if ("vb".equals(_name)) { //$NON-NLS-1$
      __vb_canBeChanged__ = false;
    }
    if ("n".equals(_name)) { //$NON-NLS-1$
      __n_canBeChanged__ = false;
    }
    if ("s1".equals(_name)) { //$NON-NLS-1$
      __s1_canBeChanged__ = false;
    }
    if ("v0".equals(_name)) { //$NON-NLS-1$
      __v0_canBeChanged__ = false;
    }
    if ("x1".equals(_name)) { //$NON-NLS-1$
      __x1_canBeChanged__ = false;
    }
    if ("y1".equals(_name)) { //$NON-NLS-1$
      __y1_canBeChanged__ = false;
    }
    if ("vy1".equals(_name)) { //$NON-NLS-1$
      __vy1_canBeChanged__ = false;
    }
    if ("x2".equals(_name)) { //$NON-NLS-1$
      __x2_canBeChanged__ = false;
    }
    if ("vx2".equals(_name)) { //$NON-NLS-1$
      __vx2_canBeChanged__ = false;
    }
    if ("y2".equals(_name)) { //$NON-NLS-1$
      __y2_canBeChanged__ = false;
    }
    if ("x3".equals(_name)) { //$NON-NLS-1$
      __x3_canBeChanged__ = false;
    }
    if ("y3".equals(_name)) { //$NON-NLS-1$
      __y3_canBeChanged__ = false;
    }
    if ("vy3".equals(_name)) { //$NON-NLS-1$
      __vy3_canBeChanged__ = false;
    }
    if ("x4".equals(_name)) { //$NON-NLS-1$
      __x4_canBeChanged__ = false;
    }
    if ("y4".equals(_name)) { //$NON-NLS-1$
      __y4_canBeChanged__ = false;
    }
    if ("vx4".equals(_name)) { //$NON-NLS-1$
      __vx4_canBeChanged__ = false;
    }
    if ("sign".equals(_name)) { //$NON-NLS-1$
      __sign_canBeChanged__ = false;
    }
    if ("Is".equals(_name)) { //$NON-NLS-1$
      __Is_canBeChanged__ = false;
    }
    if ("cta".equals(_name)) { //$NON-NLS-1$
      __cta_canBeChanged__ = false;
    }
    if ("sc".equals(_name)) { //$NON-NLS-1$
      __sc_canBeChanged__ = false;
    }
    if ("cs".equals(_name)) { //$NON-NLS-1$
      __cs_canBeChanged__ = false;
    }
    if ("x5s".equals(_name)) { //$NON-NLS-1$
      __x5s_canBeChanged__ = false;
    }
    if ("x6s".equals(_name)) { //$NON-NLS-1$
      __x6s_canBeChanged__ = false;
    }
    if ("x1s".equals(_name)) { //$NON-NLS-1$
      __x1s_canBeChanged__ = false;
    }
    if ("y1s".equals(_name)) { //$NON-NLS-1$
      __y1s_canBeChanged__ = false;
    }
    if ("z1s".equals(_name)) { //$NON-NLS-1$
      __z1s_canBeChanged__ = false;
    }
    if ("x2s".equals(_name)) { //$NON-NLS-1$
      __x2s_canBeChanged__ = false;
    }
    if ("y2s".equals(_name)) { //$NON-NLS-1$
      __y2s_canBeChanged__ = false;
    }
    if ("z2s".equals(_name)) { //$NON-NLS-1$
      __z2s_canBeChanged__ = false;
    }
    if ("x3s".equals(_name)) { //$NON-NLS-1$
      __x3s_canBeChanged__ = false;
    }
    if ("y3s".equals(_name)) { //$NON-NLS-1$
      __y3s_canBeChanged__ = false;
    }
    if ("z3s".equals(_name)) { //$NON-NLS-1$
      __z3s_canBeChanged__ = false;
    }
    if ("x4s".equals(_name)) { //$NON-NLS-1$
      __x4s_canBeChanged__ = false;
    }
    if ("y4s".equals(_name)) { //$NON-NLS-1$
      __y4s_canBeChanged__ = false;
    }
    if ("z4s".equals(_name)) { //$NON-NLS-1$
      __z4s_canBeChanged__ = false;
    }
    if ("I".equals(_name)) { //$NON-NLS-1$
      __I_canBeChanged__ = false;
    }
    if ("L".equals(_name)) { //$NON-NLS-1$
      __L_canBeChanged__ = false;
    }
    if ("B".equals(_name)) { //$NON-NLS-1$
      __B_canBeChanged__ = false;
    }
    if ("omega".equals(_name)) { //$NON-NLS-1$
      __omega_canBeChanged__ = false;
    }
    if ("Inertia".equals(_name)) { //$NON-NLS-1$
      __Inertia_canBeChanged__ = false;
    }
    if ("a2".equals(_name)) { //$NON-NLS-1$
      __a2_canBeChanged__ = false;
    }
    if ("bf".equals(_name)) { //$NON-NLS-1$
      __bf_canBeChanged__ = false;
    }
    if ("showF".equals(_name)) { //$NON-NLS-1$
      __showF_canBeChanged__ = false;
    }
    if ("showV".equals(_name)) { //$NON-NLS-1$
      __showV_canBeChanged__ = false;
    }
    if ("showBF".equals(_name)) { //$NON-NLS-1$
      __showBF_canBeChanged__ = false;
    }
    if ("l_current".equals(_name)) { //$NON-NLS-1$
      __l_current_canBeChanged__ = false;
    }
    if ("R".equals(_name)) { //$NON-NLS-1$
      __R_canBeChanged__ = false;
    }
    if ("D".equals(_name)) { //$NON-NLS-1$
      __D_canBeChanged__ = false;
    }
    if ("cta1".equals(_name)) { //$NON-NLS-1$
      __cta1_canBeChanged__ = false;
    }
    if ("cta2".equals(_name)) { //$NON-NLS-1$
      __cta2_canBeChanged__ = false;
    }
    if ("sign2".equals(_name)) { //$NON-NLS-1$
      __sign2_canBeChanged__ = false;
    }
    // Each of the three field-component arrays is blocked on its own.
    if ("bfx".equals(_name)) { //$NON-NLS-1$
      __bfx_canBeChanged__ = false;
    }
    if ("bfy".equals(_name)) { //$NON-NLS-1$
      __bfy_canBeChanged__ = false;
    }
    if ("bfz".equals(_name)) { //$NON-NLS-1$
      __bfz_canBeChanged__ = false;
    }
    if ("BZ0".equals(_name)) { //$NON-NLS-1$
      __BZ0_canBeChanged__ = false;
    }
  }

  /**
   * Creates the control and the GUI for this
   *
   */
  private void createControl() {
    // Adds a frame named _TOP_SECRET_ before any other element. It is 100 by 100 with a green
    // background and visible set to false, and nothing in this class shows it.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
    // Every element gets _ejs_SecondAction_ set to updateAfterModelAction(). The title and size go
    // through translateString, with the quoted strings as defaults.
    drawingFrame = (java.awt.Component) addElement(new ControlFrame(),"drawingFrame") //Frame
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true")
      .setProperty("onExit", "_model._onExit()")
      .setProperty("waitForReset", "true")
      .setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\""))
      .setProperty("layout", "border")
      .setProperty("visible", "true")
      .setProperty("location", "25,39")
      .setProperty("size", _simulation.translateString("View.drawingFrame.size", "\"636,638\""))
      .getObject();
    // The camera literals here are repeated in reset, so a change to one must be copied to the
    // other or reset will move the camera elsewhere.
    drawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"drawingPanel3D") //DrawingPanel3D
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "drawingFrame")
      .setProperty("minimumX", "xmin")
      .setProperty("maximumX", "xmax")
      .setProperty("minimumY", "ymin")
      .setProperty("maximumY", "ymax")
      .setProperty("minimumZ", "zmin")
      .setProperty("maximumZ", "zmax")
      .setProperty("cameraAzimuth", "-0.6999999999999982")
      .setProperty("cameraAltitude", "0.36031596330733323")
      .setProperty("cameraFocusX", "0.0")
      .setProperty("cameraFocusY", "0.0")
      .setProperty("cameraFocusZ", "0.0")
      .setProperty("cameraRotation", "0.0")
      .setProperty("cameraDistanceToScreen", "5.0")
      .getObject();
    // fillColor is the string "null", so the plane is drawn as an outline only.
    plane3D = (ElementPlane) addElement(new ControlPlane3D(),"plane3D") //ElementPlane
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("firstDirection", "va")
      .setProperty("secondDirection", "vb")
      .setProperty("lineColor", "GRAY")
      .setProperty("fillColor", "null")
      .setProperty("lineWidth", "stroke")
      .getObject();
    // numberOfElements is bound to n, and the shape properties come from x1s, y1s, z1s, size and
    // s1. Shape i is hidden when s1[i] is false.
    particleSet3D = (Set) addElement(new ControlShapeSet3D(),"particleSet3D") //Set
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("numberOfElements", "n")
      .setProperty("x", "x1s")
      .setProperty("y", "y1s")
      .setProperty("z", "z1s")
      .setProperty("sizeX", "size")
      .setProperty("sizeY", "size")
      .setProperty("sizeZ", "size")
      .setProperty("visible", "s1")
      .setProperty("lineColor", "clr")
      .setProperty("fillColor", "clr2")
      .getObject();
    // The x array x2 gives each of the n shapes its own x, while y2s and z2s place them all at one
    // y and one z.
    particleSet3D2 = (Set) addElement(new ControlShapeSet3D(),"particleSet3D2") //Set
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("numberOfElements", "n")
      .setProperty("x", "x2")
      .setProperty("y", "y2s")
      .setProperty("z", "z2s")
      .setProperty("sizeX", "size")
      .setProperty("sizeY", "size")
      .setProperty("sizeZ", "size")
      .setProperty("lineColor", "clr")
      .setProperty("fillColor", "clr2")
      .getObject();
    // Shapes placed from the single x3s and the arrays y3s and z3s.
    particleSet3D3 = (Set) addElement(new ControlShapeSet3D(),"particleSet3D3") //Set
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("numberOfElements", "n")
      .setProperty("x", "x3s")
      .setProperty("y", "y3s")
      .setProperty("z", "z3s")
      .setProperty("sizeX", "size")
      .setProperty("sizeY", "size")
      .setProperty("sizeZ", "size")
      .setProperty("lineColor", "clr")
      .setProperty("fillColor", "clr2")
      .getObject();
    // Shapes placed from the array x4 and the single values y4s and z4s.
    particleSet3D4 = (Set) addElement(new ControlShapeSet3D(),"particleSet3D4") //Set
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("numberOfElements", "n")
      .setProperty("x", "x4")
      .setProperty("y", "y4s")
      .setProperty("z", "z4s")
      .setProperty("sizeX", "size")
      .setProperty("sizeY", "size")
      .setProperty("sizeZ", "size")
      .setProperty("lineColor", "clr")
      .setProperty("fillColor", "clr2")
      .getObject();
    // The element count is the literal 4 rather than n, and reset sets it back to 4. Values
    // wrapped in %...% are evaluated by calling the named model methods.
    particleSet3D5 = (Set) addElement(new ControlShapeSet3D(),"particleSet3D5") //Set
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("numberOfElements", "4")
      .setProperty("x", "x5s")
      .setProperty("y", "%_model._method_for_particleSet3D5_y()%")
      .setProperty("z", "%_model._method_for_particleSet3D5_z()%")
      .setProperty("sizeX", "size")
      .setProperty("sizeY", "size")
      .setProperty("sizeZ", "size")
      .setProperty("lineColor", "clr")
      .setProperty("fillColor", "clr2")
      .getObject();
    // Same layout as particleSet3D5, but x comes from x6s and the y and z methods are different.
    particleSet3D6 = (Set) addElement(new ControlShapeSet3D(),"particleSet3D6") //Set
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("numberOfElements", "4")
      .setProperty("x", "x6s")
      .setProperty("y", "%_model._method_for_particleSet3D6_y()%")
      .setProperty("z", "%_model._method_for_particleSet3D6_z()%")
      .setProperty("sizeX", "size")
      .setProperty("sizeY", "size")
      .setProperty("sizeZ", "size")
      .setProperty("lineColor", "clr")
      .setProperty("fillColor", "clr2")
      .getObject();
    // Drawn from the same x2, y2s and z2s as particleSet3D2. sizeX and sizeZ are fixed at 0, so
    // each arrow points along Y with a length from the model method.
    arrowSet3DF = (Set) addElement(new ControlArrowSet3D(),"arrowSet3DF") //Set
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("numberOfElements", "n")
      .setProperty("x", "x2")
      .setProperty("y", "y2s")
      .setProperty("z", "z2s")
      .setProperty("sizeX", "0")
      .setProperty("sizeY", "%_model._method_for_arrowSet3DF_sizeY()%")
      .setProperty("sizeZ", "0")
      .setProperty("visible", "showF")
      .setProperty("lineColor", "DARKGRAY")
      .setProperty("fillColor", "DARKGRAY")
      .getObject();
    // Drawn from the particleSet3D4 positions and pointing along Y only. It shares the showF
    // visibility switch with the other three dark gray sets.
    arrowSet3DF1 = (Set) addElement(new ControlArrowSet3D(),"arrowSet3DF1") //Set
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("numberOfElements", "n")
      .setProperty("x", "x4")
      .setProperty("y", "y4s")
      .setProperty("z", "z4s")
      .setProperty("sizeX", "0")
      .setProperty("sizeY", "%_model._method_for_arrowSet3DF1_sizeY()%")
      .setProperty("sizeZ", "0")
      .setProperty("visible", "showF")
      .setProperty("lineColor", "DARKGRAY")
      .setProperty("fillColor", "DARKGRAY")
      .getObject();
    // Four arrows at x6s, like particleSet3D6, but with y and z from their own model methods. Only
    // sizeY is nonzero.
    arrowSet3DF2 = (Set) addElement(new ControlArrowSet3D(),"arrowSet3DF2") //Set
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("numberOfElements", "4")
      .setProperty("x", "x6s")
      .setProperty("y", "%_model._method_for_arrowSet3DF2_y()%")
      .setProperty("z", "%_model._method_for_arrowSet3DF2_z()%")
      .setProperty("sizeX", "0")
      .setProperty("sizeY", "%_model._method_for_arrowSet3DF2_sizeY()%")
      .setProperty("sizeZ", "0")
      .setProperty("visible", "showF")
      .setProperty("lineColor", "DARKGRAY")
      .setProperty("fillColor", "DARKGRAY")
      .getObject();
    // Four arrows at x5s with y, z and sizeY from their own model methods.
    arrowSet3DF3 = (Set) addElement(new ControlArrowSet3D(),"arrowSet3DF3") //Set
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("numberOfElements", "4")
      .setProperty("x", "x5s")
      .setProperty("y", "%_model._method_for_arrowSet3DF3_y()%")
      .setProperty("z", "%_model._method_for_arrowSet3DF3_z()%")
      .setProperty("sizeX", "0")
      .setProperty("sizeY", "%_model._method_for_arrowSet3DF3_sizeY()%")
      .setProperty("sizeZ", "0")
      .setProperty("visible", "showF")
      .setProperty("lineColor", "DARKGRAY")
      .setProperty("fillColor", "DARKGRAY")
      .getObject();
    // x comes from the double x1 rather than x1s. sizeX is 0, so each arrow lies in the Y-Z plane
    // with Y and Z components from model methods.
    arrowSet3DV1 = (Set) addElement(new ControlArrowSet3D(),"arrowSet3DV1") //Set
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("numberOfElements", "n")
      .setProperty("x", "x1")
      .setProperty("y", "y1s")
      .setProperty("z", "z1s")
      .setProperty("sizeX", "0")
      .setProperty("sizeY", "%_model._method_for_arrowSet3DV1_sizeY()%")
      .setProperty("sizeZ", "%_model._method_for_arrowSet3DV1_sizeZ()%")
      .setProperty("visible", "showV")
      .setProperty("lineColor", "RED")
      .setProperty("fillColor", "RED")
      .getObject();
    // Drawn from the particleSet3D2 positions with only the X component nonzero.
    arrowSet3DV2 = (Set) addElement(new ControlArrowSet3D(),"arrowSet3DV2") //Set
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("numberOfElements", "n")
      .setProperty("x", "x2")
      .setProperty("y", "y2s")
      .setProperty("z", "z2s")
      .setProperty("sizeX", "%_model._method_for_arrowSet3DV2_sizeX()%")
      .setProperty("sizeY", "0")
      .setProperty("sizeZ", "0")
      .setProperty("visible", "showV")
      .setProperty("lineColor", "RED")
      .setProperty("fillColor", "RED")
      .getObject();
    // x comes from the double x3 rather than x3s. The arrows lie in the Y-Z plane.
    arrowSet3DV3 = (Set) addElement(new ControlArrowSet3D(),"arrowSet3DV3") //Set
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("numberOfElements", "n")
      .setProperty("x", "x3")
      .setProperty("y", "y3s")
      .setProperty("z", "z3s")
      .setProperty("sizeX", "0")
      .setProperty("sizeY", "%_model._method_for_arrowSet3DV3_sizeY()%")
      .setProperty("sizeZ", "%_model._method_for_arrowSet3DV3_sizeZ()%")
      .setProperty("visible", "showV")
      .setProperty("lineColor", "RED")
      .setProperty("fillColor", "RED")
      .getObject();
    // Drawn from the particleSet3D4 positions with only the X component nonzero.
    arrowSet3DV4 = (Set) addElement(new ControlArrowSet3D(),"arrowSet3DV4") //Set
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("numberOfElements", "n")
      .setProperty("x", "x4")
      .setProperty("y", "y4s")
      .setProperty("z", "z4s")
      .setProperty("sizeX", "%_model._method_for_arrowSet3DV4_sizeX()%")
      .setProperty("sizeY", "0")
      .setProperty("sizeZ", "0")
      .setProperty("visible", "showV")
      .setProperty("lineColor", "RED")
      .setProperty("fillColor", "RED")
      .getObject();
    // Sweeps c from cta1 to cta2 in 17 points along a circle of radius R in the plane x = a+8*R.
    // For example, c = 0 gives (a+8R, 0, R) and c = pi/2 gives (a+8R, R, 0). The formulas are
    // strings, and reset sets them again.
    analyticCurve3D = (ElementPolygon) addElement(new ControlAnalyticCurve3D(),"analyticCurve3D") //ElementPolygon
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("points", "17")
      .setProperty("min", "cta1")
      .setProperty("max", "cta2")
      .setProperty("variable", "c")
      .setProperty("functionx", "a+8*R")
      .setProperty("functiony", "R*sin(c)")
      .setProperty("functionz", "R*cos(c)")
      .setProperty("lineColor", "RED")
      .setProperty("lineWidth", "%_model._method_for_analyticCurve3D_lineWidth()%")
      .getObject();
    // Same sweep with z = -R*cos(c), so c = 0 gives (a+8R, 0, -R), the reflection of
    // analyticCurve3D across z = 0.
    analyticCurve3D2 = (ElementPolygon) addElement(new ControlAnalyticCurve3D(),"analyticCurve3D2") //ElementPolygon
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("points", "17")
      .setProperty("min", "cta1")
      .setProperty("max", "cta2")
      .setProperty("variable", "c")
      .setProperty("functionx", "a+8*R")
      .setProperty("functiony", "R*sin(c)")
      .setProperty("functionz", "-R*cos(c)")
      .setProperty("lineColor", "BLACK")
      .setProperty("lineWidth", "%_model._method_for_analyticCurve3D2_lineWidth()%")
      .getObject();
    // Starts at x = a and runs along X by a length from a model method, at a y and z also taken
    // from model methods.
    segment3D = (ElementSegment) addElement(new ControlSegment3D(),"segment3D") //ElementSegment
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("x", "a")
      .setProperty("y", "%_model._method_for_segment3D_y()%")
      .setProperty("z", "%_model._method_for_segment3D_z()%")
      .setProperty("sizeX", "%_model._method_for_segment3D_sizeX()%")
      .setProperty("sizeY", "0")
      .setProperty("sizeZ", "0")
      .setProperty("lineColor", "GRAY")
      .setProperty("lineWidth", "stroke")
      .getObject();
    // Also starts at x = a, with its own y, z and length methods.
    segment3D2 = (ElementSegment) addElement(new ControlSegment3D(),"segment3D2") //ElementSegment
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("x", "a")
      .setProperty("y", "%_model._method_for_segment3D2_y()%")
      .setProperty("z", "%_model._method_for_segment3D2_z()%")
      .setProperty("sizeX", "%_model._method_for_segment3D2_sizeX()%")
      .setProperty("sizeY", "0")
      .setProperty("sizeZ", "0")
      .setProperty("lineColor", "GRAY")
      .setProperty("lineWidth", "stroke")
      .getObject();
    // The grid spans xmin to xmax, ymin to ymax, and BZ0 up to the literal 0 in Z. The arrow
    // components come from bfx, bfy and bfz, and the length from a model method. mincolor is a
    // literal that reset restores.
    vectorField3D = (VectorField) addElement(new ControlVectorField3D(),"vectorField3D") //VectorField
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("minimumX", "xmin")
      .setProperty("maximumX", "xmax")
      .setProperty("minimumY", "ymin")
      .setProperty("maximumY", "ymax")
      .setProperty("minimumZ", "BZ0")
      .setProperty("maximumZ", "0")
      .setProperty("xcomponent", "bfx")
      .setProperty("ycomponent", "bfy")
      .setProperty("zcomponent", "bfz")
      .setProperty("length", "%_model._method_for_vectorField3D_length()%")
      .setProperty("visible", "showBF")
      .setProperty("mincolor", "0,255,255,128")
      .getObject();
    // The text is the expression %l_current%, so it follows the model string; its z comes from a
    // model method.
    text3D = (ElementText) addElement(new ControlText3D(),"text3D") //ElementText
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("z", "%_model._method_for_text3D_z()%")
      .setProperty("text", _simulation.translateString("View.text3D.text", "%l_current%"))
      .setProperty("lineWidth", "stroke")
      .getObject();
    // Sits in the south of drawingFrame and holds buttonsPanel and panel2 under a GRID layout.
    panel = (javax.swing.JPanel) addElement(new ControlPanel(),"panel") //JPanel
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "drawingFrame")
      .setProperty("layout", "GRID:0,1,0,0")
      .getObject();
    // Holds the toggles, the bf slider and panel3 in a horizontal box with a lowered etched
    // border.
    buttonsPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"buttonsPanel") //JPanel
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "panel")
      .setProperty("layout", "HBOX")
      .setProperty("borderType", "LOWERED_ETCHED")
      .getObject();
    // Bound to Is, with l_current as its caption, and each toggle also calls a model action
    // method.
    checkBoxMenuItemsign = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"checkBoxMenuItemsign") //JCheckBoxMenuItem
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("variable", "Is")
      .setProperty("text", _simulation.translateString("View.checkBoxMenuItemsign.text", "%l_current%"))
      .setProperty("action", "_model._method_for_checkBoxMenuItemsign_action()")
      .setProperty("size", _simulation.translateString("View.checkBoxMenuItemsign.size", "\"100,0\""))
      .getObject();
    // Static caption placed before the V, Force and Bfield toggles.
    label = (javax.swing.JLabel) addElement(new ControlLabel(),"label") //JLabel
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("text", _simulation.translateString("View.label.text", "\"Show\""))
      .getObject();
    // Toggles showV, and so the four red arrow sets.
    checkBoxMenuItemshowv = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"checkBoxMenuItemshowv") //JCheckBoxMenuItem
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("variable", "showV")
      .setProperty("text", _simulation.translateString("View.checkBoxMenuItemshowv.text", "\"V\""))
      .setProperty("size", _simulation.translateString("View.checkBoxMenuItemshowv.size", "\"30,0\""))
      .getObject();
    // Toggles showF, and so the four dark gray arrow sets.
    checkBoxMenuItemshowF = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"checkBoxMenuItemshowF") //JCheckBoxMenuItem
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("variable", "showF")
      .setProperty("text", _simulation.translateString("View.checkBoxMenuItemshowF.text", "\"Force\""))
      .setProperty("size", _simulation.translateString("View.checkBoxMenuItemshowF.size", "\"50,0\""))
      .getObject();
    // Toggles showBF, and so vectorField3D.
    checkBoxBfield = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"checkBoxBfield") //JCheckBox
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("variable", "showBF")
      .setProperty("text", _simulation.translateString("View.checkBoxBfield.text", "\"Bfield\""))
      .getObject();
    // Slider for bf between 0.0 and 1.0. Its display format is a translated string.
    sliderbf = (JSliderDouble) addElement(new ControlSlider(),"sliderbf") //JSliderDouble
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("variable", "bf")
      .setProperty("minimum", "0.0")
      .setProperty("maximum", "1.0")
      .setProperty("format", _simulation.translateString("View.sliderbf.format", "\"friction force=-0.0*omega\""))
      .getObject();
    // Placed east inside buttonsPanel and holds the reset and play/pause buttons.
    panel3 = (javax.swing.JPanel) addElement(new ControlPanel(),"panel3") //JPanel
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "buttonsPanel")
      .setProperty("layout", "HBOX")
      .getObject();
    // Clicking it calls the model's reset button method.
    resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton") //JButton
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel3")
      .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("action", "_model._method_for_resetButton_action()")
      .getObject();
    // Its state follows _isPaused: actionOn and actionOff call separate model methods, and imageOn
    // and imageOff choose the icons.
    playPauseButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"playPauseButton") //JButton
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel3")
      .setProperty("variable", "_isPaused")
      .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"))
      .setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()")
      .getObject();
    // Border layout whose center holds panel4.
    panel2 = (javax.swing.JPanel) addElement(new ControlPanel(),"panel2") //JPanel
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel")
      .setProperty("layout", "border")
      .getObject();
    // Holds baromega, sliderB and sliderI under a GRID layout.
    panel4 = (javax.swing.JPanel) addElement(new ControlPanel(),"panel4") //JPanel
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "panel2")
      .setProperty("layout", "GRID:1,0,0,0")
      .getObject();
    // The maximum is bound to the model variable pi, not a literal, which is why reset restores
    // only the minimum and the format.
    baromega = (javax.swing.JProgressBar) addElement(new ControlBar(),"baromega") //JProgressBar
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel4")
      .setProperty("variable", "omega")
      .setProperty("minimum", "0.0")
      .setProperty("maximum", "pi")
      .setProperty("format", _simulation.translateString("View.baromega.format", "\"omega=0.00\""))
      .getObject();
    // value is a literal that reset writes again. The variable binding to B then governs the
    // slider as propagateValues pushes B.
    sliderB = (JSliderDouble) addElement(new ControlSlider(),"sliderB") //JSliderDouble
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "panel4")
      .setProperty("variable", "B")
      .setProperty("value", "0.8572000000000002")
      .setProperty("minimum", "-2.0")
      .setProperty("maximum", "2.0")
      .setProperty("format", _simulation.translateString("View.sliderB.format", "\"Bz=0.00\""))
      .setProperty("dragaction", "_model._method_for_sliderB_dragaction()")
      .getObject();
    sliderI = (JSliderDouble) addElement(new ControlSlider(),"sliderI") //JSliderDouble
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel4")
      .setProperty("variable", "I")
      .setProperty("minimum", "0.0")
      .setProperty("maximum", "2.0")
      .setProperty("format", _simulation.translateString("View.sliderI.format", "\"I=0.00\""))
      .setProperty("dragaction", "_model._method_for_sliderI_dragaction()")
      .getObject();
  }

  /**
   * Resets the GUI
   *
   */
  public void reset() {
    // Writes back the literal properties that createControl set. Properties bound to model
    // variables are not touched here and follow whatever propagateValues pushes next.
    getElement("drawingFrame") //$NON-NLS-1$
      .setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\"")) //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("visible", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    // These camera values must stay identical to those in createControl.
    getElement("drawingPanel3D") //$NON-NLS-1$
      .setProperty("cameraAzimuth", "-0.6999999999999982") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("cameraAltitude", "0.36031596330733323") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("cameraFocusX", "0.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("cameraFocusY", "0.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("cameraFocusZ", "0.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("cameraRotation", "0.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("cameraDistanceToScreen", "5.0"); //$NON-NLS-1$ //$NON-NLS-2$
    // Restores the gray outline and the "null" fill.
    getElement("plane3D") //$NON-NLS-1$
      .setProperty("lineColor", "GRAY") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("fillColor", "null"); //$NON-NLS-1$ //$NON-NLS-2$
    // These lookups change nothing, because the four particle sets have only bound properties.
    getElement("particleSet3D"); //$NON-NLS-1$
    getElement("particleSet3D2"); //$NON-NLS-1$
    getElement("particleSet3D3"); //$NON-NLS-1$
    getElement("particleSet3D4"); //$NON-NLS-1$
    // The fixed count of 4 is set back on both four-element sets.
    getElement("particleSet3D5") //$NON-NLS-1$
      .setProperty("numberOfElements", "4"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("particleSet3D6") //$NON-NLS-1$
      .setProperty("numberOfElements", "4"); //$NON-NLS-1$ //$NON-NLS-2$
    // The zero components and dark gray colours of the force arrows are restored; the components
    // bound to model methods are left alone.
    getElement("arrowSet3DF") //$NON-NLS-1$
      .setProperty("sizeX", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizeZ", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("lineColor", "DARKGRAY") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("fillColor", "DARKGRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("arrowSet3DF1") //$NON-NLS-1$
      .setProperty("sizeX", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizeZ", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("lineColor", "DARKGRAY") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("fillColor", "DARKGRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("arrowSet3DF2") //$NON-NLS-1$
      .setProperty("numberOfElements", "4") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizeX", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizeZ", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("lineColor", "DARKGRAY") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("fillColor", "DARKGRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("arrowSet3DF3") //$NON-NLS-1$
      .setProperty("numberOfElements", "4") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizeX", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizeZ", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("lineColor", "DARKGRAY") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("fillColor", "DARKGRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    // The zero components and red colours of the velocity arrows are restored.
    getElement("arrowSet3DV1") //$NON-NLS-1$
      .setProperty("sizeX", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("lineColor", "RED") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("fillColor", "RED"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("arrowSet3DV2") //$NON-NLS-1$
      .setProperty("sizeY", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizeZ", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("lineColor", "RED") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("fillColor", "RED"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("arrowSet3DV3") //$NON-NLS-1$
      .setProperty("sizeX", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("lineColor", "RED") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("fillColor", "RED"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("arrowSet3DV4") //$NON-NLS-1$
      .setProperty("sizeY", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizeZ", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("lineColor", "RED") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("fillColor", "RED"); //$NON-NLS-1$ //$NON-NLS-2$
    // The curve formulas, sample count and parameter name are set back as strings, exactly as in
    // createControl.
    getElement("analyticCurve3D") //$NON-NLS-1$
      .setProperty("points", "17") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("variable", "c") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("functionx", "a+8*R") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("functiony", "R*sin(c)") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("functionz", "R*cos(c)") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("lineColor", "RED"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("analyticCurve3D2") //$NON-NLS-1$
      .setProperty("points", "17") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("variable", "c") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("functionx", "a+8*R") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("functiony", "R*sin(c)") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("functionz", "-R*cos(c)") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("lineColor", "BLACK"); //$NON-NLS-1$ //$NON-NLS-2$
    // Both segments get back their zero Y and Z sizes and gray colour.
    getElement("segment3D") //$NON-NLS-1$
      .setProperty("sizeY", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizeZ", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("lineColor", "GRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("segment3D2") //$NON-NLS-1$
      .setProperty("sizeY", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizeZ", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("lineColor", "GRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    // Only the literal upper Z bound and mincolor are restored; the other bounds follow the model
    // variables.
    getElement("vectorField3D") //$NON-NLS-1$
      .setProperty("maximumZ", "0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("mincolor", "0,255,255,128"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("text3D"); //$NON-NLS-1$
    getElement("panel"); //$NON-NLS-1$
    getElement("buttonsPanel") //$NON-NLS-1$
      .setProperty("borderType", "LOWERED_ETCHED"); //$NON-NLS-1$ //$NON-NLS-2$
    // Sizes and captions pass through translateString again, with the same defaults as in
    // createControl.
    getElement("checkBoxMenuItemsign") //$NON-NLS-1$
      .setProperty("size", _simulation.translateString("View.checkBoxMenuItemsign.size", "\"100,0\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("label") //$NON-NLS-1$
      .setProperty("text", _simulation.translateString("View.label.text", "\"Show\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("checkBoxMenuItemshowv") //$NON-NLS-1$
      .setProperty("text", _simulation.translateString("View.checkBoxMenuItemshowv.text", "\"V\"")) //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("size", _simulation.translateString("View.checkBoxMenuItemshowv.size", "\"30,0\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("checkBoxMenuItemshowF") //$NON-NLS-1$
      .setProperty("text", _simulation.translateString("View.checkBoxMenuItemshowF.text", "\"Force\"")) //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("size", _simulation.translateString("View.checkBoxMenuItemshowF.size", "\"50,0\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("checkBoxBfield") //$NON-NLS-1$
      .setProperty("text", _simulation.translateString("View.checkBoxBfield.text", "\"Bfield\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // Restores the bf slider's literal range and its format.
    getElement("sliderbf") //$NON-NLS-1$
      .setProperty("minimum", "0.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("maximum", "1.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("format", _simulation.translateString("View.sliderbf.format", "\"friction force=-0.0*omega\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("panel3"); //$NON-NLS-1$
    // Restores the reset button's icon path through translateString.
    getElement("resetButton") //$NON-NLS-1$
      .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif")); //$NON-NLS-1$ //$NON-NLS-2$
    // Restores both icons of the play/pause button; its state still follows _isPaused.
    getElement("playPauseButton") //$NON-NLS-1$
      .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")) //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("panel2"); //$NON-NLS-1$
    getElement("panel4"); //$NON-NLS-1$
    // Only the minimum and the format are restored, because the maximum is bound to pi.
    getElement("baromega") //$NON-NLS-1$
      .setProperty("minimum", "0.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("format", _simulation.translateString("View.baromega.format", "\"omega=0.00\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // The literal start value of sliderB is written again together with its range.
    getElement("sliderB") //$NON-NLS-1$
      .setProperty("value", "0.8572000000000002") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("minimum", "-2.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("maximum", "2.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("format", _simulation.translateString("View.sliderB.format", "\"Bz=0.00\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // Restores sliderI's literal range and its format.
    getElement("sliderI") //$NON-NLS-1$
      .setProperty("minimum", "0.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("maximum", "2.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("format", _simulation.translateString("View.sliderI.format", "\"I=0.00\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // Every flag is set back to true, so any variable blocked through blockVariable is written
    // into the view again on the next propagateValues.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __zmin_canBeChanged__ = true;
    __zmax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __blue_canBeChanged__ = true;
    __green_canBeChanged__ = true;
    __green2_canBeChanged__ = true;
    __clr_canBeChanged__ = true;
    __clr2_canBeChanged__ = true;
    __clabel_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __va_canBeChanged__ = true;
    __vb_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __s1_canBeChanged__ = true;
    __v0_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __vy1_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __vx2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __x3_canBeChanged__ = true;
    __y3_canBeChanged__ = true;
    __vy3_canBeChanged__ = true;
    __x4_canBeChanged__ = true;
    __y4_canBeChanged__ = true;
    __vx4_canBeChanged__ = true;
    __sign_canBeChanged__ = true;
    __Is_canBeChanged__ = true;
    __cta_canBeChanged__ = true;
    __sc_canBeChanged__ = true;
    __cs_canBeChanged__ = true;
    __x5s_canBeChanged__ = true;
    __x6s_canBeChanged__ = true;
    __x1s_canBeChanged__ = true;
    __y1s_canBeChanged__ = true;
    __z1s_canBeChanged__ = true;
    __x2s_canBeChanged__ = true;
    __y2s_canBeChanged__ = true;
    __z2s_canBeChanged__ = true;
    __x3s_canBeChanged__ = true;
    __y3s_canBeChanged__ = true;
    __z3s_canBeChanged__ = true;
    __x4s_canBeChanged__ = true;
    __y4s_canBeChanged__ = true;
    __z4s_canBeChanged__ = true;
    __I_canBeChanged__ = true;
    __L_canBeChanged__ = true;
    __B_canBeChanged__ = true;
    __omega_canBeChanged__ = true;
    __Inertia_canBeChanged__ = true;
    __a2_canBeChanged__ = true;
    __bf_canBeChanged__ = true;
    __showF_canBeChanged__ = true;
    __showV_canBeChanged__ = true;
    __showBF_canBeChanged__ = true;
    __l_current_canBeChanged__ = true;
    __R_canBeChanged__ = true;
    __D_canBeChanged__ = true;
    __cta1_canBeChanged__ = true;
    __cta2_canBeChanged__ = true;
    __sign2_canBeChanged__ = true;
    __bfx_canBeChanged__ = true;
    __bfy_canBeChanged__ = true;
    __bfz_canBeChanged__ = true;
    __BZ0_canBeChanged__ = true;
    // The superclass reset runs last, after the literals and flags here have been restored.
    super.reset();
  }
}
