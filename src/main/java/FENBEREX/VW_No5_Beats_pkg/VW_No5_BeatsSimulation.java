/*
 * Ties the beats model to its view and drives its lifecycle. The constructor registers this
 * simulation and a new VW_No5_BeatsView on the model and captures MainFrame when running as an
 * applet. It then sets 15 frames per second and the model's steps per display, resets with
 * autoplay off, and picks a locale, either from the applet's locale parameter or the current one.
 * setViewLocale pushes the English texts, number formats and sizes to named view elements before
 * the superclass's own locale handling runs. initMoodle adds a connection object only when the
 * launcher supplies every required parameter.
 */
package FENBEREX.VW_No5_Beats_pkg;

import java.awt.Frame;
import java.util.ArrayList;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Single-window simulation: MainFrame is both the only listed window and the main window.
 */
class VW_No5_BeatsSimulation extends Simulation {

  private VW_No5_BeatsView mMainView;



  public VW_No5_BeatsSimulation (VW_No5_Beats _model, String _name, Frame _frame, java.net.URL _codebase, boolean _update_controlvars) {
    super();
        videoUtil = new VideoUtilClass();
    try {
      // The osp_ejs property must equal "true" exactly, and any failure to read it clears the
      // flag.
      setUnderEjs("true".equals( System.getProperty("osp_ejs")));
    } catch (Exception _exc) { setUnderEjs(false); }

    setCodebase(_codebase);
    setModel(_model);

    // Set here so that the model's _getSimulation and _getView return this simulation and its view
    // from now on.
    _model._simulation = this;

    mMainView = new VW_No5_BeatsView(this,_name,_frame);
    _model._view = mMainView;
    setView(_model._view);
    if ( _model._isApplet() ) {
      _model._getApplet().captureWindow(_model, "MainFrame");
          }
    setFPS(15);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

    // Both branches reset and turn autoplay off; only the order differs, with true turning
    // autoplay off before the reset.
    if ( _update_controlvars ) {
              setAutoplay(false); reset();
          } else {
            reset();
      setAutoplay(false);
          }

    recreateDescriptionPanel();

    // An applet locale parameter takes precedence; otherwise the current locale item is applied
    // again, in both cases with false as the second argument.
    if(_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
    setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    } else {
      setLocaleItem(getLocaleItem(),false);
    }


  } // end of constructor

  /**
   * A fresh list is built on each call, so callers may modify it.
   */
  public java.util.List<String> getWindowsList() {
    java.util.List<String> _list = new ArrayList<String> ();
    _list.add("MainFrame");
    return _list;
  }

  public String getMainWindow() { return "MainFrame"; }

  protected void setViewLocale () {
    // The frame size is 903 by 613, while _getEjsAppletDimension reports 903 by 636.
    mMainView.getConfigurableElement("MainFrame").setProperty("title","Beats - Interference of Two Waves of Slightly Different Frequency").setProperty("size","903,613");
    mMainView.getConfigurableElement("TitlePanel");
    mMainView.getConfigurableElement("TitleLabel").setProperty("text","History Graphs of Disturbances");
    mMainView.getConfigurableElement("PlotContainerPanel");
    mMainView.getConfigurableElement("SeparateWavesPanel");
    mMainView.getConfigurableElement("TopPanel");
    mMainView.getConfigurableElement("Wave1Label").setProperty("text","Wave 1");
    mMainView.getConfigurableElement("AndLabel").setProperty("text"," and ");
    mMainView.getConfigurableElement("Wave2Label").setProperty("text","Wave 2");
    mMainView.getConfigurableElement("SeparateWavePanel").setProperty("titleX","Time (s)").setProperty("titleY","Disturbance");
    mMainView.getConfigurableElement("Wave1");
    mMainView.getConfigurableElement("Wave2");
    mMainView.getConfigurableElement("UpperSpacerPanel");
    mMainView.getConfigurableElement("CombinedWavePanel");
    mMainView.getConfigurableElement("BottomPanel");
    mMainView.getConfigurableElement("BottomPlotLabel").setProperty("text","Combined Wave");
    mMainView.getConfigurableElement("TotalWavePanel").setProperty("titleX","Time (s)").setProperty("titleY","Disturbance");
    mMainView.getConfigurableElement("TotalWave");
    mMainView.getConfigurableElement("Envelope1");
    mMainView.getConfigurableElement("Envelope2");
    mMainView.getConfigurableElement("LowerSpacerPanel");
    mMainView.getConfigurableElement("InputPanel");
    mMainView.getConfigurableElement("ViewPanel");
    mMainView.getConfigurableElement("ShowLabel").setProperty("text","Show: ");
    mMainView.getConfigurableElement("checkBoxWave1").setProperty("text"," Wave 1 ");
    mMainView.getConfigurableElement("checkBoxWave2").setProperty("text"," Wave 2 ");
    mMainView.getConfigurableElement("checkBoxCombined").setProperty("text"," Combined Wave ");
    mMainView.getConfigurableElement("checkBoxEnvelopes").setProperty("text"," Envelopes ");
    mMainView.getConfigurableElement("FrequencyPanel");
    mMainView.getConfigurableElement("FrequencyLabel1").setProperty("text","f1 = ");
    // The f1 field shows at most two decimal places, while the f2 field below allows three.
    mMainView.getConfigurableElement("FrequencyField1").setProperty("format","###.##");
    mMainView.getConfigurableElement("FirstHzLabel").setProperty("text"," Hz   ");
    // The slider's format wraps the f2 - f1 value in its label text, so the slider needs no
    // separate label.
    mMainView.getConfigurableElement("FrequencyDifferenceSlider").setProperty("format"," f2 - f1 = ##.## Hz ").setProperty("size","300,60");
    mMainView.getConfigurableElement("FrequencyLabel2").setProperty("text","   f2 = ");
    mMainView.getConfigurableElement("FrequencyField2").setProperty("format","###.###");
    mMainView.getConfigurableElement("SecondHzLabel").setProperty("text"," Hz");
    mMainView.getConfigurableElement("ControlVariablesPanel");
    mMainView.getConfigurableElement("F1andDfRadioButton").setProperty("text"," Adjust f1 & (f2 - f1)");
    mMainView.getConfigurableElement("F1andF2RadioButton").setProperty("text"," Adjust f1 & f2");
    // The superclass's locale handling runs after these element settings.
    super.setViewLocale();
  }

// Moodle extra code
  public LauncherApplet initMoodle() {
    LauncherApplet launcher = super.initMoodle();
    // A connection is created only when the launcher exists and all six parameters are present;
    // otherwise the connection field is left as the superclass set it.
    if(launcher!=null && launcher.getParameter("moodle_upload_file")!=null && launcher.getParameter("ejsapp_id")!=null &&
        launcher.getParameter("user_id")!=null && launcher.getParameter("context_id")!=null && launcher.getParameter("language")!=null && launcher.getParameter("username")!=null) {
      moodle = new org.colos.ejs.library.MoodleConnection(launcher,this); // (applet,sim)
    }
    return launcher;
  }
// End of Moodle extra code

}
