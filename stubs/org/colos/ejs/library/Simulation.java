// Stand-in for org.colos.ejs.library.Simulation: joins a model and its view. There is no animation
// loop: the simulation never plays.
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  private static String pathToLibrary;
  public VideoUtilClass videoUtil;
  public MoodleConnection moodle;
  private Model model;
  private View view;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");
  // Kept as given; nothing in this stand-in reads them.
  private boolean underEjs, autoplay;
  private URL codebase;
  private int fps, stepsPerDisplay;

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setFPS(int fps) { this.fps = fps; }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  /**
   * Always false in this stub, unlike the EJS Simulation, which is true while its animation runs.
   */
  public boolean isPlaying() { return false; }

  public boolean isPaused() { return true; }

  public void reset() {
    model._resetModel();
    model._initializeModel();
    view.reset();
    updateAfterModelAction();
  }

  /** Applies the model's constraints, then brings the view up to date. */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  // Nothing to do in this stand-in: there are no launch options, description pages or translations.
  public void processArguments(String[] args) {}

  public void recreateDescriptionPanel() {}

  protected void setViewLocale() {}

  public void setLocaleItem(LocaleItem item, boolean reset) {
    localeItem = item;
    setViewLocale();
    if (reset) reset();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public List<String> getWindowsList() { return new ArrayList<String>(); }

  public String getMainWindow() { return null; }

  /** The model's LauncherApplet, null when it has none. */
  public LauncherApplet initMoodle() { return model._getApplet(); }

  /** Ends the simulation: its windows are disposed. */
  public void setEnded() {
    for (String name : getWindowsList()) ((ControlWindow) ((EjsControl) view).getElement(name)).dispose();
  }
}
