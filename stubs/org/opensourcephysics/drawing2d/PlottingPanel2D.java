// Stand-in for org.opensourcephysics.drawing2d.PlottingPanel2D: a panel that draws axes, titles and its curves.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

public class PlottingPanel2D extends JPanel {
  private static final int LEFT = 70, RIGHT = 20, TOP = 15, BOTTOM = 50, TICKS = 4;
  private final List<ElementPolygon> elements = new CopyOnWriteArrayList<ElementPolygon>();
  private String titleX = "", titleY = "";
  private double minX = 0, maxX = 1, minY = -1, maxY = 1;
  private boolean autoscaleX = false, autoscaleY = false;
  private double[] drawnX = { 0, 1 }, drawnY = { -1, 1 };

  public PlottingPanel2D() { setBackground(Color.WHITE); }

  public void addElement(ElementPolygon element) { elements.add(element); }

  public void setTitleX(String title) { titleX = title; }

  public void setTitleY(String title) { titleY = title; }

  public void setMinimumX(double value) { minX = value; }

  public void setMinimumY(double value) { minY = value; }

  public void setMaximumY(double value) { maxY = value; }

  public void setAutoscaleX(boolean autoscale) { autoscaleX = autoscale; }

  public void setAutoscaleY(boolean autoscale) { autoscaleY = autoscale; }

  /** The X range shown: that of the curves while autoscaleX is true, else minimumX to its maximum. */
  public double[] getXRange() { return range(0, autoscaleX, minX, maxX); }

  public double[] getYRange() { return range(1, autoscaleY, minY, maxY); }

  private double[] range(int axis, boolean autoscale, double min, double max) {
    if (!autoscale) return new double[] { min, max };
    double low = Double.POSITIVE_INFINITY, high = Double.NEGATIVE_INFINITY;
    for (ElementPolygon element : elements) {
      for (double v : element.getData()[axis]) {
        if (Double.isFinite(v)) { low = Math.min(low, v); high = Math.max(high, v); }
      }
    }
    return low < high ? new double[] { low, high } : new double[] { min, max };
  }

  double xToPix(double x) { return LEFT + (x - drawnX[0]) / (drawnX[1] - drawnX[0]) * (getWidth() - LEFT - RIGHT); }

  double yToPix(double y) { return getHeight() - BOTTOM - (y - drawnY[0]) / (drawnY[1] - drawnY[0]) * (getHeight() - TOP - BOTTOM); }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    drawnX = getXRange();
    drawnY = getYRange();
    int width = getWidth() - LEFT - RIGHT, height = getHeight() - TOP - BOTTOM;
    DecimalFormat format = new DecimalFormat("0.##");
    g.setColor(Color.BLACK);
    g.drawRect(LEFT, TOP, width, height);
    int line = g.getFontMetrics().getHeight();
    for (int i = 0; i <= TICKS; i++) {
      double x = drawnX[0] + i * (drawnX[1] - drawnX[0]) / TICKS, y = drawnY[0] + i * (drawnY[1] - drawnY[0]) / TICKS;
      int px = (int) xToPix(x), py = (int) yToPix(y);
      g.drawLine(px, TOP + height, px, TOP + height - 5);
      g.drawLine(LEFT, py, LEFT + 5, py);
      String labelX = format.format(x), labelY = format.format(y);
      g.drawString(labelX, px - g.getFontMetrics().stringWidth(labelX) / 2, TOP + height + line);
      g.drawString(labelY, LEFT - 6 - g.getFontMetrics().stringWidth(labelY), py + line / 3);
    }
    g.drawString(titleX, LEFT + (width - g.getFontMetrics().stringWidth(titleX)) / 2, TOP + height + 2 * line);
    AffineTransform transform = g.getTransform();
    g.rotate(-Math.PI / 2);
    g.drawString(titleY, -(TOP + (height + g.getFontMetrics().stringWidth(titleY)) / 2), line);
    g.setTransform(transform);
    g.clipRect(LEFT, TOP, width + 1, height + 1);
    for (ElementPolygon element : elements) element.draw(g, this);
    g.dispose();
  }
}
