// A host of the beats model.
//   pane                 puts the model's pane (getModelPane) in a window of its own
//   applet name=value .. makes a LauncherApplet with those parameters, builds the model in it, calls
//                        initMoodle and shows the applet in a window
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;

import FENBEREX.VW_No5_Beats_pkg.VW_No5_Beats;

public class EmbedExample {
  public static void main(String[] args) {
    // The title repeats the arguments, so each run's mode and parameters show in the window bar.
    JFrame window = new JFrame("EmbedExample: " + String.join(" ", args));
    window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    if (args.length > 0 && args[0].equals("applet")) {
      Map<String, String> parameters = new HashMap<String, String>();
      // Each argument is split at its first '=': "a=b=c" gives a -> "b=c", and an argument with no
      // '=' throws StringIndexOutOfBoundsException.
      for (int i = 1; i < args.length; i++) parameters.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
      LauncherApplet applet = new LauncherApplet(parameters);
      VW_No5_Beats model = new VW_No5_Beats(null, null, null, applet, new String[0], true);
      // Prints whether initMoodle hands back the applet built above, and whether a Moodle
      // connection was made.
      System.out.println("initMoodle returned the applet: " + (model._getSimulation().initMoodle() == applet)
          + "; Moodle connection: " + (model._getSimulation().moodle != null));
      window.setContentPane(applet);
      window.setSize(VW_No5_Beats._getEjsAppletDimension());
    } else {
      JComponent pane = VW_No5_Beats.getModelPane(new String[0], new JFrame());
      window.setContentPane(pane);
      // The same 903 x 613 size that StartTest expects of the model's own main window.
      window.setSize(903, 613);
    }
    window.setVisible(true);
  }
}
