/*
 * Holds the state and rules of a two-wave beats simulation: amplitude, two frequencies, their
 * difference, angular frequencies, beat period and display flags. The static entry points main and
 * getModelPane first run _common_initialization to apply launch options and library paths, then
 * build the model. The model's constructor creates VW_No5_BeatsSimulation, which creates the view
 * and calls reset. _resetModel restores the starting values, and each _updateModel runs
 * _constraints1 unless _setPageEnabled has disabled its page, keeping f1, f2, df and the derived
 * values consistent. The _method_for_ methods clamp f1 and f2, give the difference slider's lower
 * bound and set df to 1.
 */
package FENBEREX.VW_No5_Beats_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.View;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;

/**
 * Extends the library Model; the public fields below are the simulation variables, and _model
 * simply points back to this instance.
 */
public class VW_No5_Beats extends Model {
// ****************************
// Shortcut to main objects   *
// ****************************
  public VW_No5_BeatsSimulation _simulation = null;
  /**
   * Filled in by VW_No5_BeatsSimulation's constructor, not here, so it stays null until that
   * constructor has run.
   */
  public VW_No5_BeatsView _view = null;
  public VW_No5_Beats _model = this;

// ****************************
// Static: doc references     *
// ****************************

  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap;

  /**
   * Several languages can collect in one component's set, and a language code that LocaleItem
   * cannot resolve is dropped without notice. The map must already exist, which the static
   * initializer guarantees.
   */
  public static void _addHtmlPageInfo (String componentName, String language, String site, String address) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(componentName);
    if (set==null) {
      set = new HashSet<HtmlPageInfo> ();
      __htmlPagesMap.put (componentName, set);
    }
    LocaleItem languageItem = LocaleItem.getLocaleItem(language);
    if (languageItem!=null) {
      set.add (new HtmlPageInfo(languageItem,site,address));
    }
  }

  /**
   * An exact locale match returns at once; otherwise the last default-locale page seen is
   * returned. The result is null when neither exists or the component has no entry. Because
   * HashSet order is unspecified, which default page wins is not fixed if there are several.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo (String componentName, LocaleItem language) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(componentName);
    if (set==null) return null;
    HtmlPageInfo result = null;
    for (HtmlPageInfo info : set) {
      if (info.getLocaleItem().isDefaultItem()) result = info;
      if (info.getLocaleItem().equals(language)) return info;
    }
    return result;
  }

  public HtmlPageInfo _getHtmlPageInfo (String componentName, LocaleItem language) {
    return _getHtmlPageClassInfo(componentName,language);
  }

// ****************************
// Static methods             *
// ****************************

  /**
   * Returns the name of the EJS model that corresponds to this class
   */
  public static String _getEjsModel () { return "/FENBEREX/VW_No5_Beats.ejs"; }

  /**
   * Returns the name of the directory where the EJS model is
   */
  public static String _getModelDirectory () { return "FENBEREX/"; }

  /**
   * Returns the dimension of the control when launched as an applet
   */
  public static Dimension _getEjsAppletDimension () { return new Dimension(903,636); }

  /**
   * Returns a set with the names of the additional resources of this simulation
   */
  public static Set<String> _getEjsResources () {
    // No extra resources; a new empty set is built on every call.
    return new HashSet<String>();
  }

  /**
   * Parses launch options; -_lookAndFeel as the last argument, with no value after it, is ignored.
   * This method always returns true.
   */
  public static boolean _common_initialization(String[] _args) {
    // Example: {"-_lookAndFeel","X","-_doNotDecorateWindows"} selects look and feel X with
    // undecorated windows. The look and feel is applied after the loop, so a decoration flag
    // anywhere in the list takes effect, and the last such flag wins.
    String _lookAndFeel = null;
    boolean _decorateWin = true;
    if ( _args != null ) {
      for ( int _i=0 ; _i < _args.length ; _i++ ) {
        // ++_i consumes the value so it is not parsed again as an option.
        if ( _args[_i].equals("-_lookAndFeel") && _i+1 < _args.length ) {
          _lookAndFeel = _args[++_i];
        } else if ( _args[_i].equals("-_decorateWindows") ) {
          _decorateWin = true;
        } else if ( _args[_i].equals("-_doNotDecorateWindows") ) {
          _decorateWin = false;
        }
      }
    }
    if ( _lookAndFeel != null ) OSPRuntime.setLookAndFeel(_decorateWin,_lookAndFeel);
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("FENBEREX/");
    boolean _ejsModel=false, _ejsLibPathSet = false;
    try {
      // Launcher mode makes main return instead of calling System.exit when initialization fails.
      if ( "true".equals(System.getProperty("org.osp.launcher")) ) {
        OSPRuntime.setLauncherMode(true);
      }
    } catch (Exception _exc) {}
    // System.getProperty can throw a SecurityException, hence the try blocks. A failure leaves
    // _ejsLibPathSet false, so the library path is still set just below.
    try { _ejsModel = System.getProperty("osp_ejs")!=null;
      if (_ejsModel) {
        org.colos.ejs.library.Simulation.setPathToLibrary("C:/Program Files/EJS_5.0_beta_140601/EJS_5.0 beta/bin/config/");
        _ejsLibPathSet = true;
      }
    } catch (Exception _exc) { _ejsLibPathSet = false; }
    // A missing or non-numeric screen property makes parseInt throw; the exception is swallowed
    // and the default screen is left unchanged.
    try { org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception _exc) {}
    if ( !_ejsLibPathSet ) org.colos.ejs.library.Simulation.setPathToLibrary("C:/Program Files/EJS_5.0_beta_140601/EJS_5.0 beta/bin/config/");
    return true;
  }

// ****************************
// Main method                *
// ****************************

  public static void main (String[] _args) {
    if ( !_common_initialization(_args) ) {
      if ( OSPRuntime.isLauncherMode() ) return;
      System.exit(-1);
    }
    new VW_No5_Beats(_args);
  }

// ****************************
// Constructors               *
// ****************************

  public static JComponent getModelPane (String[] _args, JFrame _frame) {
    if ( !_common_initialization(_args) ) return null;
    
    // Builds the model inside the caller's frame with no applet and returns the MainFrame
    // component for embedding; the cast requires that component to be a JComponent.
    VW_No5_Beats _my_model = new VW_No5_Beats("MainFrame",_frame,null,null,_args,true); // no LauncherApplet is passed
    return (JComponent) _my_model._getView().getComponent("MainFrame");
  }
  
  /**
   * With _update_controlvars false, the simulation resets before it turns autoplay off.
   */
  public VW_No5_Beats () { this(null,null,null,null,null,false); }

  public VW_No5_Beats (String[] _args) { this(null,null,null,null,_args,true); }

  public VW_No5_Beats (String _windowName, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _args, boolean _update_controlvars) {
    // Windows stay hidden while the simulation and view are built and the arguments processed, and
    // are released only afterwards.
    org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(true);
    __theArguments = _args; // save arguments that launched this simulation
    __theApplet = _applet;
    java.text.NumberFormat decimalFormat = java.text.NumberFormat.getInstance();
    if(decimalFormat instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols custom = ((java.text.DecimalFormat) decimalFormat).getDecimalFormatSymbols();
      custom.setDecimalSeparator('.');
    }
    // As a side effect, this call sets _simulation and _view on this model.
    _simulation = new VW_No5_BeatsSimulation(this,_windowName,_frame,_codebase,_update_controlvars); // create simulation & view
    _simulation.processArguments(_args);                           // process the given arguments
    org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(false);
  }

// ****************************
// Public methods             *
// ****************************

  public String _getClassEjsModel()  {return _getEjsModel();}

  public Set<String> _getClassEjsResources()  {return _getEjsResources();}

  public String _getClassModelDirectory () { return _getModelDirectory(); }
  
  public View _getView() { return _view; }

  public org.colos.ejs.library.Simulation _getSimulation() {
    return _simulation;
  }

  /**
   * One model step per display refresh; the simulation reads this through setStepsPerDisplay.
   */
  public int _getPreferredStepsPerDisplay() {
    return 1;
  }

// ****************************
// Simulation methods         *
// ****************************

  public void _resetModel() {
    // Values match the field initializers. w1 and w2 are recomputed from f1 and f2, e.g. 2π·10 ≈
    // 62.83 rad/s. beatPeriod and showBoth are not set here; _constraints1 derives them.
    _isEnabled_constraints1 = true;
    A = 20.0;
    f1 = 10.0;
    w1 = (2*Math.PI)*f1;
    f2 = 10.0;
    w2 = (2*Math.PI)*f2;
    showEnvelope = false;
    showCombined = false;
    df = 2.0;
    showWave1 = true;
    showWave2 = true;
    ControlF1andDf = true;
    ControlF1andF2 = false;
    fmax = 25.0;
  }

  public void _initializeSolvers() {}

  public void _initializeModel() {
    __shouldBreak = false;
    _initializeSolvers();
  }

  public void _automaticResetSolvers() {}

  public void _resetSolvers() {}

  /**
   * No variable evolves over time here; each step only clears the break flag.
   */
  public void _stepModel() {
    __shouldBreak = false;
  }

  public void _updateModel() {
    __shouldBreak = false;
    // _constraints1 runs on every update while the FixRel Page is enabled.
    if ( _isEnabled_constraints1 ) _constraints1();
    if ( __shouldBreak ) return;
  }

  public void _freeMemory() {
    getSimulation().setEnded();
    System.gc();
  }

// ****************************
// Variables                  *
// ****************************

  // Standard variables
  public double A = 20.0;
  public double f1 = 10.0;
  public double w1 = (2*Math.PI)*f1;
  public double f2 = 10.0;
  public double w2 = (2*Math.PI)*f2;
  public boolean showEnvelope = false;
  public boolean showCombined = false;
  /**
   * beatPeriod and showBoth have no initial value of their own and are set only by _constraints1.
   */
  public double beatPeriod;
  public double df = 2.0;
  public boolean showWave1 = true;
  public boolean showWave2 = true;
  public boolean showBoth;
  /**
   * With ControlF1andDf, f2 follows f1 + df; with ControlF1andF2, df follows f2 - f1.
   */
  public boolean ControlF1andDf = true;
  public boolean ControlF1andF2 = false;
  public double fmax = 25.0;
  // Internal variables
  private boolean _isEnabled_constraints1 = true;

// ****************************
// Translation methods        *
// ****************************

  static {
  __translatorUtil = new TranslatorUtil();
  __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>> ();
  }

  public void _setPageEnabled (String _pageTitle, boolean _enable) {
    boolean _found = false;
    // Only the title FixRel Page is recognized, and it toggles _constraints1; any other title just
    // prints a warning.
    if ( "FixRel Page".equals(_pageTitle) ) { _found = true; _isEnabled_constraints1 = _enable; }
    if ( _found == false ) System.out.println("_setPageEnabled() warning. Page not found: "+_pageTitle);
  }

// ****************************
// Custom code                *
// ****************************
public void _constraints1() {
  // f1 is capped first, so f2 and the derived values use the capped value. Trace: f1 = 10, df = 2
  // in F1andDf mode gives f2 = 12, w1 ≈ 62.83, w2 ≈ 75.40 and beatPeriod = 1/2 = 0.5 s.
  if ((f1>fmax)) f1=fmax;
  if (ControlF1andDf) 
  f2 = f1+df;
  // Turning ControlF1andF2 off forces the F1andDf mode on, so at least one mode is active. If both
  // are true, f2 is set from df first and then df from f2 - f1, which leaves df unchanged.
  if (!ControlF1andF2) {
  ControlF1andDf = true;
  }
  if (ControlF1andF2) 
  df = f2-f1;
  w1 = (2*Math.PI*f1);
  w2 = (2*Math.PI*f2);
  // Equal frequencies divide by zero, which in double arithmetic gives Infinity rather than an
  // exception.
  beatPeriod = 1/Math.abs(f1-f2);
  // Wave 1 is forced visible whenever Wave 2 is hidden, so at least one wave is shown; showBoth is
  // true only when both are shown.
  if ((showWave2==false)) showWave1=true;
  if ((showWave1)&&(showWave2)) {
  showBoth = true;
  } else {
  showBoth = false;
  }
  }
public void _method_for_FrequencyField1_action() {
  // Keeps f1 within [0.5, fmax]; e.g. 30 with fmax 25 becomes 25.
  if (f1<0.5) {
  f1 = 0.5;
  } else if (f1>fmax) {
  f1 = fmax;
  }
  }
public double _method_for_FrequencyDifferenceSlider_minimum() {
  // The larger of -10 and 0.5 - f1, so f2 = f1 + df stays at least 0.5 Hz. For example, f1 = 3
  // gives max(-10, -2.5) = -2.5, and f1 = 20 gives -10.
  return Math.max(-10.0, -f1+0.5);
  }
public void _method_for_FrequencyField2_action() {
  // f2 may go 10 Hz above fmax; with fmax 25 the range is [0.5, 35].
  if (f2<0.5) {
  f2 = 0.5;
  } else if (f2>fmax+10.0) {
  f2 = fmax+10.0;
  }
  }
public void _method_for_F1andDfRadioButton_actionon() {
  // Switching into this mode resets the difference to 1 Hz.
  df = 1;
  }
public void _method_for_F1andF2RadioButton_actionoff() {
  df = 1;
  }
}
