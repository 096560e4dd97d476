// Stand-in for org.colos.ejs.library.control.swing.JSliderDouble: a JSlider that holds a double between
// a minimum and a maximum.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0, maximum = 1, value = 0;
  private boolean settingByCode = false;

  public JSliderDouble() { super(0, STEPS, 0); }

  public double getDoubleValue() { return value; }

  public void setDoubleValue(double value) {
    this.value = value;
    place();
  }

  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
    place();
  }

  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
    place();
  }

  /** Marks for the given number of values, the minimum and the maximum included. */
  public void setTicks(int ticks) {
    setMajorTickSpacing(STEPS / Math.max(1, ticks - 1));
    setPaintTicks(ticks > 1);
  }

  /** True while the knob moves because the value was set by code, not dragged. */
  public boolean isSettingByCode() { return settingByCode; }

  private void place() {
    settingByCode = true;
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
    settingByCode = false;
  }

  /** A knob moved by the user gives the double value first. */
  @Override
  protected void fireStateChanged() {
    if (!settingByCode) value = minimum + (maximum - minimum) * getValue() / STEPS;
    super.fireStateChanged();
  }
}
