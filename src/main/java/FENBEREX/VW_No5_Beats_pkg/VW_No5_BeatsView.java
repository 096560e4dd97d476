/*
 * Builds and runs the window of a two-wave beats display: the cosine curves A*cos(w1*t) and
 * A*cos(w2*t), their sum, and a pair of ±2A envelopes around the sum, plus check boxes, two
 * frequency fields, a difference slider and two mode radio buttons. The constructor resets the
 * model, builds every element in createControl on the Swing event thread, and then registers
 * listeners for fifteen model variables. After that, values move both ways by name.
 * propagateValues pushes model fields to the controls, and read copies one edited value back into
 * the model. blockVariable stops the push of one variable until read or reset lifts the block, and
 * reset reapplies most fixed element properties.
 */
package FENBEREX.VW_No5_Beats_pkg;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;

/**
 * Acts both as the control container (EjsControl) and as the View the simulation works with. It
 * keeps the simulation and model it was built for and exposes each created component through a
 * public field.
 */
class VW_No5_BeatsView extends EjsControl implements View {
 /**
  * The simulation passed to the constructor; on every pass propagateValues asks it whether it is
  * playing or paused.
  */
 private VW_No5_BeatsSimulation _simulation = null;
 /**
  * The simulation's model, cast to VW_No5_Beats. read writes into its fields, propagateValues
  * reads from them, and the constructor stores this view in its _view field.
  */
 private VW_No5_Beats _model = null;

 // PUBLIC VARIABLES
 public java.awt.Component MainFrame;
 /**
  * Each component field stays null until createControl assigns it the object built for the element
  * of the same name, so nothing may rely on these fields before the constructor has run
  * createControl.
  */
 public javax.swing.JPanel TitlePanel;
 public javax.swing.JLabel TitleLabel;
 public javax.swing.JPanel PlotContainerPanel;
 public javax.swing.JPanel SeparateWavesPanel;
 public javax.swing.JPanel TopPanel;
 public javax.swing.JLabel Wave1Label;
 public javax.swing.JLabel AndLabel;
 public javax.swing.JLabel Wave2Label;
 /**
  * One of two plotting panels. This one draws the separate waves on a fixed vertical range, and
  * TotalWavePanel draws the combined wave with its envelopes.
  */
 public org.opensourcephysics.drawing2d.PlottingPanel2D SeparateWavePanel;
 /**
  * Curves that createControl defines as formulas in t over the model variables A, w1 and w2, not
  * as stored point lists.
  */
 public org.opensourcephysics.drawing2d.ElementPolygon Wave1;
 public org.opensourcephysics.drawing2d.ElementPolygon Wave2;
 public javax.swing.JPanel UpperSpacerPanel;
 public javax.swing.JPanel CombinedWavePanel;
 public javax.swing.JPanel BottomPanel;
 public javax.swing.JLabel BottomPlotLabel;
 public org.opensourcephysics.drawing2d.PlottingPanel2D TotalWavePanel;
 public org.opensourcephysics.drawing2d.ElementPolygon TotalWave;
 public org.opensourcephysics.drawing2d.ElementPolygon Envelope1;
 public org.opensourcephysics.drawing2d.ElementPolygon Envelope2;
 public javax.swing.JPanel LowerSpacerPanel;
 public javax.swing.JPanel InputPanel;
 public javax.swing.JPanel ViewPanel;
 public javax.swing.JLabel ShowLabel;
 public javax.swing.JCheckBox checkBoxWave1;
 public javax.swing.JCheckBox checkBoxWave2;
 public javax.swing.JCheckBox checkBoxCombined;
 public javax.swing.JCheckBox checkBoxEnvelopes;
 public javax.swing.JPanel FrequencyPanel;
 public javax.swing.JLabel FrequencyLabel1;
 public javax.swing.JTextField FrequencyField1;
 public javax.swing.JLabel FirstHzLabel;
 /**
  * Bound to df. Its minimum comes from a model method, its maximum is fixed at 10, and it is
  * enabled only in the f1-and-difference mode.
  */
 public org.colos.ejs.library.control.swing.JSliderDouble FrequencyDifferenceSlider;
 public javax.swing.JLabel FrequencyLabel2;
 public javax.swing.JTextField FrequencyField2;
 public javax.swing.JLabel SecondHzLabel;
 public javax.swing.JPanel ControlVariablesPanel;
 /**
  * The mode pair. Each button is bound to its own model boolean, and those booleans also decide
  * whether the slider is enabled and whether FrequencyField2 is editable.
  */
 public javax.swing.JRadioButton F1andDfRadioButton;
 public javax.swing.JRadioButton F1andF2RadioButton;


 // VARIABLES FOR INTERNAL USE
 // Whether propagateValues() may push each model variable to the view (false while blocked)
    private boolean __A_canBeChanged__ = true;
    /**
     * Only blockVariable sets a flag false, and only read for the same name or reset sets it true
     * again. While a flag is false, propagateValues leaves that control's value untouched instead
     * of overwriting it with the model's.
     */
    private boolean __f1_canBeChanged__ = true;
    private boolean __w1_canBeChanged__ = true;
    private boolean __f2_canBeChanged__ = true;
    private boolean __w2_canBeChanged__ = true;
    private boolean __showEnvelope_canBeChanged__ = true;
    private boolean __showCombined_canBeChanged__ = true;
    private boolean __beatPeriod_canBeChanged__ = true;
    private boolean __df_canBeChanged__ = true;
    private boolean __showWave1_canBeChanged__ = true;
    private boolean __showWave2_canBeChanged__ = true;
    private boolean __showBoth_canBeChanged__ = true;
    private boolean __ControlF1andDf_canBeChanged__ = true;
    private boolean __ControlF1andF2_canBeChanged__ = true;
    private boolean __fmax_canBeChanged__ = true;


 // CONSTRUCTOR

   public VW_No5_BeatsView(VW_No5_BeatsSimulation simulation, String _name, Frame _frame) {
      // The simulation, name and frame go to EjsControl first, because the addTarget, addElement
      // and setProperty calls below are all inherited from it.
      super(simulation,_name,_frame);
      _simulation = simulation;
      // The model is taken from the simulation rather than passed in. It learns about this view
      // through _view before any element exists.
      _model = (VW_No5_Beats) simulation.getModel();
      _model._view = this;
      // Registers the simulation and model under the names "_simulation" and "_model", which is
      // the prefix used by the action and minimum strings set in createControl.
      addTarget("_simulation",_simulation);
      addTarget("_model",_model);
      // The model is reset before initialize and createControl, so the first update below already
      // carries the model's reset values.
      _model._resetModel();

      initialize();
      // Updates back to the simulation stay off while the window is assembled. They are switched
      // on again only after the second update, just before the listeners are added.
      this.setUpdateSimulation(false);

      try {
        // The codebase URL comes from the jnlp.codebase system property. When that property is
        // absent, the URL constructor throws, and the empty catch skips setUserCodebase and goes
        // on with construction.
        this.setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")) );
      } catch(Exception exc) {}
      this.update();
      // Swing components belong on the event dispatch thread. If this code is already on that
      // thread, createControl runs directly, because invokeAndWait called from that thread throws
      // an Error. From any other thread, invokeAndWait blocks until createControl finishes, so the
      // component fields are set before the lines below run.
      if(SwingUtilities.isEventDispatchThread()) {
        createControl();
      } else {
         try {
           // If createControl throws or the wait is interrupted, the stack trace is printed and
           // construction carries on. Any component fields not yet assigned stay null.
           SwingUtilities.invokeAndWait ( new Runnable() { public void run() {
             createControl();
           }} );
         } catch (InvocationTargetException ite) { ite.printStackTrace();
         } catch (InterruptedException  ie) { ie.printStackTrace(); 
         }
      }
      // Placed after createControl, once every element has been added.
      this.addElementsMenuEntries();
      // This second update runs after createControl has built the elements; the first update ran
      // before any element existed.
      this.update();
      this.setUpdateSimulation(true);
      // Registers a listener for each of the fifteen model variables. These are the same names
      // that read, propagateValues, blockVariable and reset handle, so a variable added to the
      // model has to be added in all five places and given its own flag field.
      addListener("A");
      addListener("f1");
      addListener("w1");
      addListener("f2");
      addListener("w2");
      addListener("showEnvelope");
      addListener("showCombined");
      addListener("beatPeriod");
      addListener("df");
      addListener("showWave1");
      addListener("showWave2");
      addListener("showBoth");
      addListener("ControlF1andDf");
      addListener("ControlF1andF2");
      addListener("fmax");
 }

  /**
   * The no-argument read does nothing; model fields are copied one at a time only by read(String).
   */
  public void read() {}

  /**
   * Copies the single view value named by _name into the matching model field, using getDouble for
   * numbers and getBoolean for flags, and lifts that variable's block. Each test is independent
   * and calls equals on the literal, so a null or unknown name matches nothing and changes
   * nothing. For example, read("df") sets _model.df from the view's df value and sets
   * __df_canBeChanged__ back to true.
   */
  public void read(String _name) {
    if( ("A").equals(_name) ) { _model.A = getDouble("A"); __A_canBeChanged__ = true; }
    if( ("f1").equals(_name) ) { _model.f1 = getDouble("f1"); __f1_canBeChanged__ = true; }
    if( ("w1").equals(_name) ) { _model.w1 = getDouble("w1"); __w1_canBeChanged__ = true; }
    if( ("f2").equals(_name) ) { _model.f2 = getDouble("f2"); __f2_canBeChanged__ = true; }
    if( ("w2").equals(_name) ) { _model.w2 = getDouble("w2"); __w2_canBeChanged__ = true; }
    if( ("showEnvelope").equals(_name) ) { _model.showEnvelope = getBoolean("showEnvelope"); __showEnvelope_canBeChanged__ = true; }
    if( ("showCombined").equals(_name) ) { _model.showCombined = getBoolean("showCombined"); __showCombined_canBeChanged__ = true; }
    if( ("beatPeriod").equals(_name) ) { _model.beatPeriod = getDouble("beatPeriod"); __beatPeriod_canBeChanged__ = true; }
    if( ("df").equals(_name) ) { _model.df = getDouble("df"); __df_canBeChanged__ = true; }
    if( ("showWave1").equals(_name) ) { _model.showWave1 = getBoolean("showWave1"); __showWave1_canBeChanged__ = true; }
    if( ("showWave2").equals(_name) ) { _model.showWave2 = getBoolean("showWave2"); __showWave2_canBeChanged__ = true; }
    if( ("showBoth").equals(_name) ) { _model.showBoth = getBoolean("showBoth"); __showBoth_canBeChanged__ = true; }
    if( ("ControlF1andDf").equals(_name) ) { _model.ControlF1andDf = getBoolean("ControlF1andDf"); __ControlF1andDf_canBeChanged__ = true; }
    if( ("ControlF1andF2").equals(_name) ) { _model.ControlF1andF2 = getBoolean("ControlF1andF2"); __ControlF1andF2_canBeChanged__ = true; }
    if( ("fmax").equals(_name) ) { _model.fmax = getDouble("fmax"); __fmax_canBeChanged__ = true; }
  }

  /**
   * _isPlaying and _isPaused are sent every time and have no block flag. Each of the fifteen model
   * variables is sent only while its flag is true. For example, after blockVariable("f1") this
   * method skips f1 but still sends f2, until read("f1") or reset sets the flag again.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if(__A_canBeChanged__) setValue("A",_model.A);
    if(__f1_canBeChanged__) setValue("f1",_model.f1);
    if(__w1_canBeChanged__) setValue("w1",_model.w1);
    if(__f2_canBeChanged__) setValue("f2",_model.f2);
    if(__w2_canBeChanged__) setValue("w2",_model.w2);
    if(__showEnvelope_canBeChanged__) setValue("showEnvelope",_model.showEnvelope);
    if(__showCombined_canBeChanged__) setValue("showCombined",_model.showCombined);
    if(__beatPeriod_canBeChanged__) setValue("beatPeriod",_model.beatPeriod);
    if(__df_canBeChanged__) setValue("df",_model.df);
    if(__showWave1_canBeChanged__) setValue("showWave1",_model.showWave1);
    if(__showWave2_canBeChanged__) setValue("showWave2",_model.showWave2);
    if(__showBoth_canBeChanged__) setValue("showBoth",_model.showBoth);
    if(__ControlF1andDf_canBeChanged__) setValue("ControlF1andDf",_model.ControlF1andDf);
    if(__ControlF1andF2_canBeChanged__) setValue("ControlF1andF2",_model.ControlF1andF2);
    if(__fmax_canBeChanged__) setValue("fmax",_model.fmax);
 }

  /**
   * Clears the flag for the named variable so propagateValues stops pushing it. As in read, a null
   * or unknown name changes nothing, and blocking a variable that is already blocked has no
   * further effect.
   */
  public void blockVariable(String _name) {
      if( ("A").equals(_name) ) __A_canBeChanged__ = false;
      if( ("f1").equals(_name) ) __f1_canBeChanged__ = false;
      if( ("w1").equals(_name) ) __w1_canBeChanged__ = false;
      if( ("f2").equals(_name) ) __f2_canBeChanged__ = false;
      if( ("w2").equals(_name) ) __w2_canBeChanged__ = false;
      if( ("showEnvelope").equals(_name) ) __showEnvelope_canBeChanged__ = false;
      if( ("showCombined").equals(_name) ) __showCombined_canBeChanged__ = false;
      if( ("beatPeriod").equals(_name) ) __beatPeriod_canBeChanged__ = false;
      if( ("df").equals(_name) ) __df_canBeChanged__ = false;
      if( ("showWave1").equals(_name) ) __showWave1_canBeChanged__ = false;
      if( ("showWave2").equals(_name) ) __showWave2_canBeChanged__ = false;
      if( ("showBoth").equals(_name) ) __showBoth_canBeChanged__ = false;
      if( ("ControlF1andDf").equals(_name) ) __ControlF1andDf_canBeChanged__ = false;
      if( ("ControlF1andF2").equals(_name) ) __ControlF1andF2_canBeChanged__ = false;
      if( ("fmax").equals(_name) ) __fmax_canBeChanged__ = false;
 }


 // METHODS WITH (POSSIBLY MODIFIED) EJS CODE
// <editor-fold defaultstate="collapsed" desc="EJS INITIALIZATION">
   private void createControl()  {
      // A first frame named _TOP_SECRET_ is added with visible false, a size of 100 by 100 and a
      // green background. It gets no field, and reset does not touch it.
      addElement(new ControlFrame(),"_TOP_SECRET_")
             .setProperty("waitForReset","true")
             .setProperty("visible","false")
             .setProperty("background","green")
             .setProperty("size","100,100");
      // The main window uses a border layout with zero gaps, with TitlePanel to the north,
      // PlotContainerPanel in the center and InputPanel to the south. Every element in this method
      // names the same _ejs_SecondAction_, updateAfterModelAction(), as the action that follows
      // its own.
      MainFrame = (java.awt.Component)addElement(new ControlFrame(),"MainFrame")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("exit","true")
             .setProperty("waitForReset","true")
             .setProperty("title","Beats - Interference of Two Waves of Slightly Different Frequency")
             .setProperty("layout","BORDER:0,0")
             .setProperty("visible","true")
             .setProperty("location","48,8")
             .setProperty("size","903,613")
             .getObject();
      TitlePanel = (javax.swing.JPanel)addElement(new ControlPanel(),"TitlePanel")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("position","north")
             .setProperty("parent","MainFrame")
             .setProperty("layout","FLOW:center,10,0")
             .setProperty("background","WHITE")
             .getObject();
      TitleLabel = (javax.swing.JLabel)addElement(new ControlLabel(),"TitleLabel")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","TitlePanel")
             .setProperty("text","History Graphs of Disturbances")
             .setProperty("font","Monospaced,PLAIN,16")
             .getObject();
      // A vertical box stacking SeparateWavesPanel above CombinedWavePanel. When showCombined is
      // false, the lower panel is hidden and only the separate-wave plot remains in the column.
      PlotContainerPanel = (javax.swing.JPanel)addElement(new ControlPanel(),"PlotContainerPanel")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("position","center")
             .setProperty("parent","MainFrame")
             .setProperty("layout","VBOX")
             .getObject();
      // Border layout with TopPanel to the north, the plot in the center and UpperSpacerPanel to
      // the south. Unlike CombinedWavePanel it has no visible binding, so the upper plot stays on
      // screen even when both wave boxes are unchecked.
      SeparateWavesPanel = (javax.swing.JPanel)addElement(new ControlPanel(),"SeparateWavesPanel")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","PlotContainerPanel")
             .setProperty("layout","BORDER:0,0")
             .getObject();
      // Caption strip above the separate-wave plot. Its three labels follow showWave1, showBoth
      // and showWave2, so when all three are true it reads "Wave 1 and Wave 2".
      TopPanel = (javax.swing.JPanel)addElement(new ControlPanel(),"TopPanel")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("position","north")
             .setProperty("parent","SeparateWavesPanel")
             .setProperty("layout","FLOW:center,0,5")
             .setProperty("borderJustification","CENTER")
             .setProperty("background","WHITE")
             .getObject();
      // Shares the showWave1 binding with the red curve, so the label and the curve appear and
      // disappear together.
      Wave1Label = (javax.swing.JLabel)addElement(new ControlLabel(),"Wave1Label")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("position","center")
             .setProperty("parent","TopPanel")
             .setProperty("text","Wave 1")
             .setProperty("alignment","CENTER")
             .setProperty("visible","showWave1")
             .setProperty("font","Monospaced,PLAIN,16")
             .getObject();
      // Follows showBoth, a model variable of its own. No control in this view writes showBoth, so
      // the " and " appears only as the model sets it.
      AndLabel = (javax.swing.JLabel)addElement(new ControlLabel(),"AndLabel")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","TopPanel")
             .setProperty("text"," and ")
             .setProperty("alignment","CENTER")
             .setProperty("visible","showBoth")
             .setProperty("font","Monospaced,PLAIN,16")
             .getObject();
      Wave2Label = (javax.swing.JLabel)addElement(new ControlLabel(),"Wave2Label")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","TopPanel")
             .setProperty("text","Wave 2")
             .setProperty("alignment","CENTER")
             .setProperty("visible","showWave2")
             .setProperty("font","Monospaced,PLAIN,16")
             .getObject();
      // X is autoscaled to the curves' t range, while Y is fixed at about ±30 and does not follow
      // A. A single wave spans ±A, so A = 20 fills two thirds of the height, A = 40 runs off the
      // top and bottom, and A = 3 is a thin band.
      SeparateWavePanel = (org.opensourcephysics.drawing2d.PlottingPanel2D)addElement(new ControlPlottingPanel(),"SeparateWavePanel")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("position","center")
             .setProperty("parent","SeparateWavesPanel")
             .setProperty("autoscaleX","true")
             .setProperty("autoscaleY","false")
             .setProperty("minimumY","-30.001")
             .setProperty("maximumY","+30.001")
             .setProperty("titleFont","Monospaced,PLAIN,16")
             .setProperty("showAxes","true")
             .setProperty("axesType","CARTESIAN1")
             .setProperty("titleX","Time (s)")
             .setProperty("titleY","Disturbance")
             .setProperty("background","WHITE")
             .setProperty("font","Monospaced,PLAIN,16")
             .getObject();
      // 2000 samples of t from 0 to 2 give a step of 2/1999, about 0.001. The formula, in Java
      // syntax, reads A and w1 by name. The drawn line follows the true cosine only while w1 times
      // that step stays well below π, which means w1 well under about 3140.
      Wave1 = (org.opensourcephysics.drawing2d.ElementPolygon)addElement(new ControlAnalyticCurve2D(),"Wave1")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","SeparateWavePanel")
             .setProperty("points","2000")
             .setProperty("min","0")
             .setProperty("max","2")
             .setProperty("variable","t")
             .setProperty("functionx","t")
             .setProperty("functiony","A*Math.cos(w1*t)")
             .setProperty("javaSyntax","true")
             .setProperty("visible","showWave1")
             .setProperty("lineColor","RED")
             .setProperty("lineWidth","2.5")
             .getObject();
      // Same grid and formula as Wave1 with w2 in place of w1, drawn in blue. Both curves share A,
      // so they differ only in the rate of their cosine.
      Wave2 = (org.opensourcephysics.drawing2d.ElementPolygon)addElement(new ControlAnalyticCurve2D(),"Wave2")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","SeparateWavePanel")
             .setProperty("points","2000")
             .setProperty("min","0")
             .setProperty("max","2")
             .setProperty("variable","t")
             .setProperty("functionx","t")
             .setProperty("functiony","A*Math.cos(w2*t)")
             .setProperty("javaSyntax","true")
             .setProperty("visible","showWave2")
             .setProperty("lineColor","BLUE")
             .setProperty("lineWidth","2.5")
             .getObject();
      UpperSpacerPanel = (javax.swing.JPanel)addElement(new ControlPanel(),"UpperSpacerPanel")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("position","south")
             .setProperty("parent","SeparateWavesPanel")
             .setProperty("layout","FLOW:center,0,5")
             .setProperty("background","WHITE")
             .getObject();
      // Holds the combined plot. This panel, BottomPanel and TotalWavePanel are each bound to
      // showCombined, so all three hide together.
      CombinedWavePanel = (javax.swing.JPanel)addElement(new ControlPanel(),"CombinedWavePanel")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","PlotContainerPanel")
             .setProperty("layout","BORDER:0,0")
             .setProperty("visible","showCombined")
             .getObject();
      BottomPanel = (javax.swing.JPanel)addElement(new ControlPanel(),"BottomPanel")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("position","north")
             .setProperty("parent","CombinedWavePanel")
             .setProperty("layout","FLOW:center,0,5")
             .setProperty("visible","showCombined")
             .setProperty("background","WHITE")
             .getObject();
      BottomPlotLabel = (javax.swing.JLabel)addElement(new ControlLabel(),"BottomPlotLabel")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("position","center")
             .setProperty("parent","BottomPanel")
             .setProperty("text","Combined Wave")
             .setProperty("alignment","CENTER")
             .setProperty("font","Monospaced,PLAIN,16")
             .getObject();
      // Y is fixed at ±50 and x starts at 0. Two waves of amplitude A that are in step add to 2A,
      // so the sum stays inside the range for A up to 25; for example, A = 20 peaks at 40.
      TotalWavePanel = (org.opensourcephysics.drawing2d.PlottingPanel2D)addElement(new ControlPlottingPanel(),"TotalWavePanel")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("position","center")
             .setProperty("parent","CombinedWavePanel")
             .setProperty("autoscaleX","true")
             .setProperty("autoscaleY","false")
             .setProperty("minimumX","0")
             .setProperty("minimumY","-50")
             .setProperty("maximumY","+50")
             .setProperty("titleFont","Monospaced,PLAIN,16")
             .setProperty("showAxes","true")
             .setProperty("axesType","CARTESIAN1")
             .setProperty("titleX","Time (s)")
             .setProperty("titleY","Disturbance")
             .setProperty("visible","showCombined")
             .setProperty("background","WHITE")
             .setProperty("font","Monospaced,PLAIN,16")
             .getObject();
      // Pointwise sum of the Wave1 and Wave2 formulas on the same 2000-point grid over 0 to 2. At
      // each sample the black curve therefore equals the red value plus the blue value. It has no
      // visible binding of its own and shows or hides with TotalWavePanel.
      TotalWave = (org.opensourcephysics.drawing2d.ElementPolygon)addElement(new ControlAnalyticCurve2D(),"TotalWave")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","TotalWavePanel")
             .setProperty("points","2000")
             .setProperty("min","0")
             .setProperty("max","2")
             .setProperty("variable","t")
             .setProperty("functionx","t")
             .setProperty("functiony","A*Math.cos(w1*t)+A*Math.cos(w2*t)")
             .setProperty("javaSyntax","true")
             .setProperty("lineColor","BLACK")
             .setProperty("lineWidth","2.5")
             .getObject();
      // Since cos a + cos b = 2 cos((a-b)/2) cos((a+b)/2), the sum equals 2A cos(|w1-w2|/2*t)
      // times a faster cosine, so this curve and its negation bound TotalWave. For example, w1 =
      // 10 and w2 = 12 give 2A cos(t), which first reaches 0 at t = π/2, about 1.57 s, where the
      // combined wave dies down.
      Envelope1 = (org.opensourcephysics.drawing2d.ElementPolygon)addElement(new ControlAnalyticCurve2D(),"Envelope1")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","TotalWavePanel")
             .setProperty("points","2000")
             .setProperty("variable","t")
             .setProperty("functionx","t")
             .setProperty("functiony","2.*A*Math.cos((Math.abs(w1-w2)/2.)*t)")
             .setProperty("javaSyntax","true")
             .setProperty("visible","showEnvelope")
             .setProperty("lineColor","GRAY")
             .setProperty("lineWidth","1")
             .getObject();
      // The Envelope1 expression negated, drawn in the same gray and width and bound to the same
      // showEnvelope, so the two envelopes always appear together.
      Envelope2 = (org.opensourcephysics.drawing2d.ElementPolygon)addElement(new ControlAnalyticCurve2D(),"Envelope2")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","TotalWavePanel")
             .setProperty("points","2000")
             .setProperty("variable","t")
             .setProperty("functionx","t")
             .setProperty("functiony","-2.*A*Math.cos(Math.abs(w1-w2)/2.*t)")
             .setProperty("javaSyntax","true")
             .setProperty("visible","showEnvelope")
             .setProperty("lineColor","GRAY")
             .setProperty("lineWidth","1")
             .getObject();
      LowerSpacerPanel = (javax.swing.JPanel)addElement(new ControlPanel(),"LowerSpacerPanel")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("position","south")
             .setProperty("parent","CombinedWavePanel")
             .setProperty("layout","FLOW:center,0,5")
             .setProperty("borderJustification","CENTER")
             .setProperty("background","WHITE")
             .getObject();
      // The control area, a vertical box holding ViewPanel, FrequencyPanel and
      // ControlVariablesPanel under a lowered etched border. Its background is given as red,
      // green, blue and alpha values.
      InputPanel = (javax.swing.JPanel)addElement(new ControlPanel(),"InputPanel")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("position","south")
             .setProperty("parent","MainFrame")
             .setProperty("layout","VBOX")
             .setProperty("borderType","LOWERED_ETCHED")
             .setProperty("background","255,255,192,255")
             .getObject();
      // The "Show:" row, holding the four check boxes that drive the visible bindings above.
      ViewPanel = (javax.swing.JPanel)addElement(new ControlPanel(),"ViewPanel")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","InputPanel")
             .setProperty("layout","FLOW:center,0,0")
             .setProperty("font","Monospaced,PLAIN,16")
             .getObject();
      ShowLabel = (javax.swing.JLabel)addElement(new ControlLabel(),"ShowLabel")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","ViewPanel")
             .setProperty("text","Show: ")
             .getObject();
      // Each check box writes its model boolean through "variable". Toggling this one changes
      // every element bound to showWave1: the red curve, the "Wave 1" label and the box itself.
      checkBoxWave1 = (javax.swing.JCheckBox)addElement(new ControlCheckBox(),"checkBoxWave1")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","ViewPanel")
             .setProperty("variable","showWave1")
             .setProperty("text"," Wave 1 ")
             .setProperty("foreground","RED")
             .getObject();
      checkBoxWave2 = (javax.swing.JCheckBox)addElement(new ControlCheckBox(),"checkBoxWave2")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","ViewPanel")
             .setProperty("variable","showWave2")
             .setProperty("selected","false")
             .setProperty("text"," Wave 2 ")
             .setProperty("foreground","BLUE")
             .getObject();
      checkBoxCombined = (javax.swing.JCheckBox)addElement(new ControlCheckBox(),"checkBoxCombined")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","ViewPanel")
             .setProperty("variable","showCombined")
             .setProperty("selected","false")
             .setProperty("text"," Combined Wave ")
             .setProperty("foreground","BLACK")
             .getObject();
      // This box is visible only while showCombined is true, because the envelopes it controls are
      // drawn on the combined plot.
      checkBoxEnvelopes = (javax.swing.JCheckBox)addElement(new ControlCheckBox(),"checkBoxEnvelopes")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","ViewPanel")
             .setProperty("variable","showEnvelope")
             .setProperty("text"," Envelopes ")
             .setProperty("visible","showCombined")
             .setProperty("foreground","BLACK")
             .getObject();
      // One row holding, in creation order, the f1 field, its Hz label, the df slider, the f2
      // field and its Hz label.
      FrequencyPanel = (javax.swing.JPanel)addElement(new ControlPanel(),"FrequencyPanel")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("position","center")
             .setProperty("parent","InputPanel")
             .setProperty("layout","FLOW:center,0,0")
             .setProperty("font","Monospaced,PLAIN,16")
             .getObject();
      FrequencyLabel1 = (javax.swing.JLabel)addElement(new ControlLabel(),"FrequencyLabel1")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","FrequencyPanel")
             .setProperty("text","f1 = ")
             .setProperty("foreground","RED")
             .getObject();
      // Typing a value and confirming it calls the model's FrequencyField1 action, which clamps f1.
      // w1, f2 and beatPeriod are then recomputed by the model's constraints, not in this view. f1
      // is shown with at most two decimals.
      FrequencyField1 = (javax.swing.JTextField)addElement(new ControlParsedNumberField(),"FrequencyField1")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("position","center")
             .setProperty("parent","FrequencyPanel")
             .setProperty("variable","f1")
             .setProperty("format","###.##")
             .setProperty("editable","true")
             .setProperty("action","_model._method_for_FrequencyField1_action()")
             .setProperty("columns","8")
             .setProperty("background","WHITE")
             .getObject();
      FirstHzLabel = (javax.swing.JLabel)addElement(new ControlLabel(),"FirstHzLabel")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","FrequencyPanel")
             .setProperty("text"," Hz   ")
             .getObject();
      // Bound to df and enabled only while ControlF1andDf is true. The minimum is taken from the
      // model method between the percent signs, and the maximum is fixed at 10. 21 ticks give 20
      // intervals, so with a minimum of 0 the ticks fall every 0.5 Hz. The value is shown inside
      // the text " f2 - f1 = ... Hz".
      FrequencyDifferenceSlider = (org.colos.ejs.library.control.swing.JSliderDouble)addElement(new ControlSlider(),"FrequencyDifferenceSlider")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","FrequencyPanel")
             .setProperty("variable","df")
             .setProperty("minimum","%_model._method_for_FrequencyDifferenceSlider_minimum()%")
             .setProperty("maximum","10")
             .setProperty("format"," f2 - f1 = ##.## Hz ")
             .setProperty("ticks","21")
             .setProperty("closest","false")
             .setProperty("enabled","ControlF1andDf")
             .setProperty("size","300,60")
             .getObject();
      FrequencyLabel2 = (javax.swing.JLabel)addElement(new ControlLabel(),"FrequencyLabel2")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","FrequencyPanel")
             .setProperty("text","   f2 = ")
             .setProperty("foreground","BLUE")
             .getObject();
      // Bound to f2 and shown with three decimals, one more than FrequencyField1. It is editable
      // only while ControlF1andF2 is true, so in the other mode f2 is displayed but cannot be
      // typed into.
      FrequencyField2 = (javax.swing.JTextField)addElement(new ControlParsedNumberField(),"FrequencyField2")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","FrequencyPanel")
             .setProperty("variable","f2")
             .setProperty("format","###.###")
             .setProperty("editable","ControlF1andF2")
             .setProperty("action","_model._method_for_FrequencyField2_action()")
             .setProperty("columns","8")
             .setProperty("background","WHITE")
             .getObject();
      SecondHzLabel = (javax.swing.JLabel)addElement(new ControlLabel(),"SecondHzLabel")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","FrequencyPanel")
             .setProperty("text"," Hz")
             .getObject();
      ControlVariablesPanel = (javax.swing.JPanel)addElement(new ControlPanel(),"ControlVariablesPanel")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","InputPanel")
             .setProperty("layout","FLOW:center,30,0")
             .setProperty("font","Monospaced,PLAIN,16")
             .getObject();
      // The two radio buttons share a parent, so selecting one turns the other off. Each is bound
      // to its own boolean variable, ControlF1andDf or ControlF1andF2. Going back to this mode sets
      // df to 1 through the model's actions, the "actionon" of this button and the "actionoff" of
      // the other.
      F1andDfRadioButton = (javax.swing.JRadioButton)addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"F1andDfRadioButton")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("position","center")
             .setProperty("parent","ControlVariablesPanel")
             .setProperty("variable","ControlF1andDf")
             .setProperty("text"," Adjust f1 & (f2 - f1)")
             .setProperty("actionon","_model._method_for_F1andDfRadioButton_actionon()")
             .getObject();
      // This button has no actionon, so choosing this mode runs no model method from it. The
      // switch shows up through the ControlF1andF2 binding, which makes FrequencyField2 editable,
      // and through ControlF1andDf, which disables the slider.
      F1andF2RadioButton = (javax.swing.JRadioButton)addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"F1andF2RadioButton")
             .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
             .setProperty("parent","ControlVariablesPanel")
             .setProperty("variable","ControlF1andF2")
             .setProperty("text"," Adjust f1 & f2")
             .setProperty("actionoff","_model._method_for_F1andF2RadioButton_actionoff()")
             .getObject();
   }

  /**
   * Reapplies the constant text, font, colour, range and formula properties set in createControl.
   * Bindings such as visible, variable, enabled, action and the slider minimum are not repeated.
   * Calls that only fetch an element, as for PlotContainerPanel, set nothing. All block flags are
   * then lifted, and super.reset runs last.
   */
  public void reset() {
      getElement("MainFrame")
             .setProperty("title","Beats - Interference of Two Waves of Slightly Different Frequency")
             .setProperty("visible","true");
      getElement("TitlePanel")
             .setProperty("background","WHITE");
      getElement("TitleLabel")
             .setProperty("text","History Graphs of Disturbances")
             .setProperty("font","Monospaced,PLAIN,16");
      getElement("PlotContainerPanel");
      getElement("SeparateWavesPanel");
      getElement("TopPanel")
             .setProperty("borderJustification","CENTER")
             .setProperty("background","WHITE");
      getElement("Wave1Label")
             .setProperty("text","Wave 1")
             .setProperty("alignment","CENTER")
             .setProperty("font","Monospaced,PLAIN,16");
      getElement("AndLabel")
             .setProperty("text"," and ")
             .setProperty("alignment","CENTER")
             .setProperty("font","Monospaced,PLAIN,16");
      getElement("Wave2Label")
             .setProperty("text","Wave 2")
             .setProperty("alignment","CENTER")
             .setProperty("font","Monospaced,PLAIN,16");
      getElement("SeparateWavePanel")
             .setProperty("autoscaleX","true")
             .setProperty("autoscaleY","false")
             .setProperty("minimumY","-30.001")
             .setProperty("maximumY","+30.001")
             .setProperty("titleFont","Monospaced,PLAIN,16")
             .setProperty("showAxes","true")
             .setProperty("axesType","CARTESIAN1")
             .setProperty("titleX","Time (s)")
             .setProperty("titleY","Disturbance")
             .setProperty("background","WHITE")
             .setProperty("font","Monospaced,PLAIN,16");
      // Curve formulas and sampling are written again here. If a formula is changed in
      // createControl but not here, reset will put the old formula back.
      getElement("Wave1")
             .setProperty("points","2000")
             .setProperty("min","0")
             .setProperty("max","2")
             .setProperty("variable","t")
             .setProperty("functionx","t")
             .setProperty("functiony","A*Math.cos(w1*t)")
             .setProperty("javaSyntax","true")
             .setProperty("lineColor","RED")
             .setProperty("lineWidth","2.5");
      getElement("Wave2")
             .setProperty("points","2000")
             .setProperty("min","0")
             .setProperty("max","2")
             .setProperty("variable","t")
             .setProperty("functionx","t")
             .setProperty("functiony","A*Math.cos(w2*t)")
             .setProperty("javaSyntax","true")
             .setProperty("lineColor","BLUE")
             .setProperty("lineWidth","2.5");
      getElement("UpperSpacerPanel")
             .setProperty("background","WHITE");
      getElement("CombinedWavePanel");
      getElement("BottomPanel")
             .setProperty("background","WHITE");
      getElement("BottomPlotLabel")
             .setProperty("text","Combined Wave")
             .setProperty("alignment","CENTER")
             .setProperty("font","Monospaced,PLAIN,16");
      getElement("TotalWavePanel")
             .setProperty("autoscaleX","true")
             .setProperty("autoscaleY","false")
             .setProperty("minimumX","0")
             .setProperty("minimumY","-50")
             .setProperty("maximumY","+50")
             .setProperty("titleFont","Monospaced,PLAIN,16")
             .setProperty("showAxes","true")
             .setProperty("axesType","CARTESIAN1")
             .setProperty("titleX","Time (s)")
             .setProperty("titleY","Disturbance")
             .setProperty("background","WHITE")
             .setProperty("font","Monospaced,PLAIN,16");
      getElement("TotalWave")
             .setProperty("points","2000")
             .setProperty("min","0")
             .setProperty("max","2")
             .setProperty("variable","t")
             .setProperty("functionx","t")
             .setProperty("functiony","A*Math.cos(w1*t)+A*Math.cos(w2*t)")
             .setProperty("javaSyntax","true")
             .setProperty("lineColor","BLACK")
             .setProperty("lineWidth","2.5");
      getElement("Envelope1")
             .setProperty("points","2000")
             .setProperty("variable","t")
             .setProperty("functionx","t")
             .setProperty("functiony","2.*A*Math.cos((Math.abs(w1-w2)/2.)*t)")
             .setProperty("javaSyntax","true")
             .setProperty("lineColor","GRAY")
             .setProperty("lineWidth","1");
      getElement("Envelope2")
             .setProperty("points","2000")
             .setProperty("variable","t")
             .setProperty("functionx","t")
             .setProperty("functiony","-2.*A*Math.cos(Math.abs(w1-w2)/2.*t)")
             .setProperty("javaSyntax","true")
             .setProperty("lineColor","GRAY")
             .setProperty("lineWidth","1");
      getElement("LowerSpacerPanel")
             .setProperty("borderJustification","CENTER")
             .setProperty("background","WHITE");
      getElement("InputPanel")
             .setProperty("borderType","LOWERED_ETCHED")
             .setProperty("background","255,255,192,255");
      getElement("ViewPanel")
             .setProperty("font","Monospaced,PLAIN,16");
      getElement("ShowLabel")
             .setProperty("text","Show: ");
      getElement("checkBoxWave1")
             .setProperty("text"," Wave 1 ")
             .setProperty("foreground","RED");
      getElement("checkBoxWave2")
             .setProperty("selected","false")
             .setProperty("text"," Wave 2 ")
             .setProperty("foreground","BLUE");
      getElement("checkBoxCombined")
             .setProperty("selected","false")
             .setProperty("text"," Combined Wave ")
             .setProperty("foreground","BLACK");
      getElement("checkBoxEnvelopes")
             .setProperty("text"," Envelopes ")
             .setProperty("foreground","BLACK");
      getElement("FrequencyPanel")
             .setProperty("font","Monospaced,PLAIN,16");
      getElement("FrequencyLabel1")
             .setProperty("text","f1 = ")
             .setProperty("foreground","RED");
      // editable is reset to the constant true here, while FrequencyField2's editable is left to
      // its ControlF1andF2 binding.
      getElement("FrequencyField1")
             .setProperty("format","###.##")
             .setProperty("editable","true")
             .setProperty("columns","8")
             .setProperty("background","WHITE");
      getElement("FirstHzLabel")
             .setProperty("text"," Hz   ");
      // Only the fixed maximum, format, ticks, closest and size are restored. The model-driven
      // minimum and the enabled binding keep what createControl set.
      getElement("FrequencyDifferenceSlider")
             .setProperty("maximum","10")
             .setProperty("format"," f2 - f1 = ##.## Hz ")
             .setProperty("ticks","21")
             .setProperty("closest","false")
             .setProperty("size","300,60");
      getElement("FrequencyLabel2")
             .setProperty("text","   f2 = ")
             .setProperty("foreground","BLUE");
      getElement("FrequencyField2")
             .setProperty("format","###.###")
             .setProperty("columns","8")
             .setProperty("background","WHITE");
      getElement("SecondHzLabel")
             .setProperty("text"," Hz");
      getElement("ControlVariablesPanel")
             .setProperty("font","Monospaced,PLAIN,16");
      getElement("F1andDfRadioButton")
             .setProperty("text"," Adjust f1 & (f2 - f1)");
      getElement("F1andF2RadioButton")
             .setProperty("text"," Adjust f1 & f2");

    // Every flag is set true before super.reset, so once reset finishes nothing stays blocked and
    // the next propagateValues sends all fifteen variables.
    __A_canBeChanged__ = true;
    __f1_canBeChanged__ = true;
    __w1_canBeChanged__ = true;
    __f2_canBeChanged__ = true;
    __w2_canBeChanged__ = true;
    __showEnvelope_canBeChanged__ = true;
    __showCombined_canBeChanged__ = true;
    __beatPeriod_canBeChanged__ = true;
    __df_canBeChanged__ = true;
    __showWave1_canBeChanged__ = true;
    __showWave2_canBeChanged__ = true;
    __showBoth_canBeChanged__ = true;
    __ControlF1andDf_canBeChanged__ = true;
    __ControlF1andF2_canBeChanged__ = true;
    __fmax_canBeChanged__ = true;
      super.reset();
   }// </editor-fold>

}
