// Stand-in for org.opensourcephysics.display.OSPRuntime: the look and feel and the launcher mode.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  private static boolean launcherMode = false;

  /** Sets the default window decoration and the installed look and feel whose name or class name matches. */
  public static void setLookAndFeel(boolean decorated, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorated);
    JDialog.setDefaultLookAndFeelDecorated(decorated);
    String className = "SYSTEM".equalsIgnoreCase(name) ? UIManager.getSystemLookAndFeelClassName() : null;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name) || info.getClassName().equals(name)) className = info.getClassName();
    }
    try {
      if (className == null) throw new IllegalArgumentException("no installed look and feel named " + name);
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel not set: " + exc.getMessage());
    }
  }

  public static void setLauncherMode(boolean mode) { launcherMode = mode; }

  public static boolean isLauncherMode() { return launcherMode; }
}
