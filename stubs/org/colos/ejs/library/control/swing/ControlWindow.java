// Stand-in for org.colos.ejs.library.control.swing.ControlWindow: a view's window, held back while
// windows are kept hidden.
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlWindow extends ControlElement {
  private static final List<ControlWindow> windows = new ArrayList<ControlWindow>();
  private static boolean keepHidden = false;
  private boolean wanted = false, held = false, captured = false;

  /** While true, no window shows; once false, the windows held back that are still asked to be visible show. */
  public static void setKeepHidden(boolean keep) {
    keepHidden = keep;
    for (ControlWindow window : new ArrayList<ControlWindow>(windows)) {
      if (window.held) window.show();
    }
  }

  protected abstract Window getWindow();

  @Override
  protected void added(String name) { windows.add(this); }

  /** The window's content is taken by a host (an applet or the caller's frame): the window never shows. */
  public void capture() { captured = true; }

  public void dispose() {
    windows.remove(this);
    getWindow().dispose();
  }

  @Override
  protected void apply(String key, Object value) {
    if (!key.equals("visible")) super.apply(key, value);
    else {
      wanted = bool(value);
      show();
    }
  }

  private void show() {
    held = keepHidden && wanted;
    if (!held && !captured && wanted != getWindow().isVisible()) getWindow().setVisible(wanted);
  }
}
