// Stand-in for org.colos.ejs.library.control.swing.ControlPlottingPanel: a PlottingPanel2D.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String key, Object value) {
    switch (key) {
      case "titleX": panel.setTitleX(value.toString()); break;
      case "titleY": panel.setTitleY(value.toString()); break;
      case "minimumX": panel.setMinimumX(number(value)); break;
      case "minimumY": panel.setMinimumY(number(value)); break;
      case "maximumY": panel.setMaximumY(number(value)); break;
      case "autoscaleX": panel.setAutoscaleX(bool(value)); break;
      case "autoscaleY": panel.setAutoscaleY(bool(value)); break;
      default: super.apply(key, value);
    }
    panel.repaint();
  }
}
