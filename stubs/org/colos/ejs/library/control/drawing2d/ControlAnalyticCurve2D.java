// Stand-in for org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D: a curve (x(t), y(t)) of
// a plotting panel, evaluated with exp4j at each update.
package org.colos.ejs.library.control.drawing2d;

import java.awt.Component;

import net.objecthunter.exp4j.Expression;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlAnalyticCurve2D extends ControlElement {
  private final ElementPolygon polygon = new ElementPolygon();
  private PlottingPanel2D panel;
  private int points = 100;
  private Double min = null, max = null;
  private String parameter = "t", functionX = "t", functionY = "0";

  @Override
  public Object getObject() { return polygon; }

  @Override
  public Component getComponent() { return panel; }

  @Override
  protected void apply(String key, Object value) {
    switch (key) {
      case "parent":
        panel = (PlottingPanel2D) control.getElement(value.toString()).getObject();
        panel.addElement(polygon);
        break;
      case "points": points = (int) number(value); break;
      case "min": min = number(value); break;
      case "max": max = number(value); break;
      case "variable": parameter = value.toString(); break;
      case "functionx": functionX = value.toString(); break;
      case "functiony": functionY = value.toString(); break;
      case "lineColor": polygon.setLineColor(color(value)); break;
      case "lineWidth": polygon.setLineWidth((float) number(value)); break;
      case "visible": polygon.setVisible(bool(value)); break;
      default: // javaSyntax: the formulas are always read as Java
    }
  }

  /** Evaluates the curve at its points over [min, max], or over its panel's X range where they are not set. */
  @Override
  protected void refresh() {
    super.refresh();
    double[] range = min != null && max != null ? new double[] { min, max } : panel.getXRange();
    double from = min != null ? min : range[0], to = max != null ? max : range[1];
    Expression x = control.expression(functionX, parameter), y = control.expression(functionY, parameter);
    double[] xs = new double[points], ys = new double[points];
    for (int i = 0; i < points; i++) {
      double t = points > 1 ? from + (to - from) * i / (points - 1) : from;
      xs[i] = x.setVariable(parameter, t).evaluate();
      ys[i] = y.setVariable(parameter, t).evaluate();
    }
    polygon.setData(xs, ys);
    panel.repaint();
  }
}
