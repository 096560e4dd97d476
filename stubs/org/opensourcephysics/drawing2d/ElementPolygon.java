// Stand-in for org.opensourcephysics.drawing2d.ElementPolygon: one curve of a PlottingPanel2D.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

public class ElementPolygon {
  private double[][] data = new double[2][0];
  private Color color = Color.BLACK;
  private float lineWidth = 1f;
  private boolean visible = true;

  /** The points as {x values, y values}. */
  public double[][] getData() { return data; }

  public void setData(double[] x, double[] y) { data = new double[][] { x, y }; }

  public void setLineColor(Color color) { this.color = color; }

  public void setLineWidth(float width) { lineWidth = width; }

  public void setVisible(boolean visible) { this.visible = visible; }

  public boolean isVisible() { return visible; }

  void draw(Graphics2D g, PlottingPanel2D panel) {
    double[][] points = data;
    if (!visible || points[0].length == 0) return;
    Path2D.Double path = new Path2D.Double();
    path.moveTo(panel.xToPix(points[0][0]), panel.yToPix(points[1][0]));
    for (int i = 1; i < points[0].length; i++) path.lineTo(panel.xToPix(points[0][i]), panel.yToPix(points[1][i]));
    g.setColor(color);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(path);
  }
}
