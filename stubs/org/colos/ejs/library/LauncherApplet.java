// Stand-in for org.colos.ejs.library.LauncherApplet: no applet host exists, so this is a Swing panel
// made with the parameters an applet tag would give (name -> value).
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;

/**
 * A JPanel in this stub, unlike the EJS LauncherApplet, which is an applet.
 */
public class LauncherApplet extends JPanel {
  private final Map<String, String> parameters;

  public LauncherApplet(Map<String, String> parameters) {
    super(new BorderLayout());
    this.parameters = new HashMap<String, String>(parameters);
  }

  public String getParameter(String name) { return parameters.get(name); }

  /** Moves the content of the model's window into this panel; that window never shows. */
  public void captureWindow(Model model, String windowName) {
    ControlWindow window = (ControlWindow) ((EjsControl) model._getView()).getElement(windowName);
    window.capture();
    add(window.getComponent(), BorderLayout.CENTER);
  }
}
