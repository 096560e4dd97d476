/*
 * Checks the model when a host holds it instead of its own window. The cases are the model pane
 * moved into a caller's frame and the model built inside a LauncherApplet whose parameters set the
 * locale and the Moodle link. Further tests cover _freeMemory, turning the constraint page off and
 * on, looking up help pages by language, and input that is missing or unknown.
 */
package FENBEREX.VW_No5_Beats_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

class EmbeddingTest {
  /**
   * These are the six parameters that, when all are present, give the simulation a Moodle
   * connection; errorPaths leaves out the first one.
   */
  private static final String[] MOODLE = { "moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username" };

  /** The components of a type inside a container, depth first. */
  private static <T> List<T> all(Container container, Class<T> type) {
    // Each component is added before the components inside it, so the tests' index lookups
    // (get(1), get(2)) depend on the order in which the view builds its widgets.
    List<T> found = new ArrayList<T>();
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) found.add(type.cast(component));
      if (component instanceof Container) found.addAll(all((Container) component, type));
    }
    return found;
  }

  private static VW_No5_Beats inApplet(LauncherApplet applet) {
    return new VW_No5_Beats(null, null, null, applet, null, true);
  }

  @Test
  void modelPaneKeepsWorkingInTheHostsWindow() {
    JFrame frame = new JFrame();
    JComponent pane = VW_No5_Beats.getModelPane(new String[0], frame);
    // getModelPane fills the given frame's content pane and returns it, but it does not show the
    // frame.
    assertSame(frame.getContentPane(), pane);
    assertFalse(frame.isShowing(), "the caller shows its own frame");
    JFrame host = new JFrame();
    host.setContentPane(pane);
    PlottingPanel2D combined = all(pane, PlottingPanel2D.class).get(1);
    // The combined plot stays hidden after the move until the Combined Wave box is ticked.
    assertFalse(combined.isShowing());
    host.setSize(903, 613);
    host.setVisible(true);
    // Index 2 relies on the depth-first order in which all returns the check boxes.
    Gui.edt(all(pane, JCheckBox.class).get(2)::doClick); // Combined Wave
    assertTrue(combined.isShowing());
    host.dispose();
  }

  @Test
  void appletHoldsTheMainWindowAndSetsTheLocale() {
    Map<String, String> parameters = new HashMap<String, String>();
    parameters.put("locale", "es");
    for (String name : MOODLE) parameters.put(name, "x");
    LauncherApplet applet = new LauncherApplet(parameters);
    VW_No5_Beats model = inApplet(applet);
    // The main window's content is moved into the applet, so the frame itself never shows.
    assertTrue(SwingUtilities.isDescendingFrom(model._view.InputPanel, applet));
    assertFalse(((JFrame) model._view.MainFrame).isShowing());
    // The applet's locale parameter chooses the simulation's LocaleItem.
    assertSame(LocaleItem.getLocaleItem("es"), model._simulation.getLocaleItem());
    assertSame(applet, model._simulation.initMoodle());
    assertNotNull(model._simulation.moodle);
  }

  @Test
  void freeMemoryDisposesTheWindows() {
    VW_No5_Beats model = Gui.start();
    model._freeMemory();
    assertFalse(((JFrame) model._view.MainFrame).isDisplayable());
  }

  @Test
  void fixRelPageTurnsTheConstraintsOffAndOn() {
    VW_No5_Beats model = Gui.start();
    // Turning this page off stops the f2 = f1 + df constraint, so f2 stays at 12. Turning it on
    // again gives 5 + 2 = 7.
    model._setPageEnabled("FixRel Page", false);
    model.f1 = 5;
    model._simulation.updateAfterModelAction();
    assertEquals(12, model.f2);
    model._setPageEnabled("FixRel Page", true);
    model._simulation.updateAfterModelAction();
    assertEquals(7, model.f2);
  }

  @Test
  void helpPagesPreferTheExactLanguageThenTheDefault() {
    VW_No5_Beats._addHtmlPageInfo("Intro", "default", "site", "intro.html");
    VW_No5_Beats._addHtmlPageInfo("Intro", "es", "site", "intro_es.html");
    // A lookup uses the page for the exact language and falls back to the "default" page; a page
    // that has only a French entry gives null for Spanish.
    assertSame(LocaleItem.getLocaleItem("es"), VW_No5_Beats._getHtmlPageClassInfo("Intro", LocaleItem.getLocaleItem("es")).getLocaleItem());
    assertTrue(VW_No5_Beats._getHtmlPageClassInfo("Intro", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    VW_No5_Beats._addHtmlPageInfo("Help", "fr", "site", "help_fr.html");
    assertNull(VW_No5_Beats._getHtmlPageClassInfo("Help", LocaleItem.getLocaleItem("es")));
  }

  @Test
  void errorPaths() {
    Map<String, String> parameters = new HashMap<String, String>();
    for (int i = 1; i < MOODLE.length; i++) parameters.put(MOODLE[i], "x");
    LauncherApplet applet = new LauncherApplet(parameters);
    VW_No5_Beats model = inApplet(applet);
    // With moodle_upload_file missing, initMoodle still returns the applet but no connection is
    // made. With no locale parameter, the locale stays the default.
    assertSame(applet, model._simulation.initMoodle(), "a missing Moodle parameter still returns the applet");
    assertNull(model._simulation.moodle);
    assertTrue(model._simulation.getLocaleItem().isDefaultItem());

    model._setPageEnabled("Other Page", false);
    model.f1 = 5;
    model._simulation.updateAfterModelAction();
    // An unknown page name is ignored, so the constraint still applies: 5 + 2 = 7.
    assertEquals(7, model.f2, "an unknown page leaves the constraints on");

    assertNull(LocaleItem.getLocaleItem("xx"));
    // "xx" has no LocaleItem, so a page registered under it cannot be found later, not even under
    // the default language.
    VW_No5_Beats._addHtmlPageInfo("Unknown", "xx", "site", "page.html");
    assertNull(VW_No5_Beats._getHtmlPageClassInfo("Unknown", LocaleItem.getLocaleItem("default")));
  }
}
