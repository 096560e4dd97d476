// Stand-in for org.colos.ejs.library.control.swing.ControlSlider: a JSliderDouble bound to a double
// variable; its border shows the value with the "format" pattern.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private final TitledBorder border = BorderFactory.createTitledBorder("");
  private String format = "0.##";

  public ControlSlider() {
    slider.setOpaque(false);
    slider.setBorder(border);
    slider.addChangeListener(event -> {
      showValue();
      if (!slider.isSettingByCode()) control.userInput(this, slider.getDoubleValue(), null);
    });
  }

  private void showValue() {
    border.setTitle(format(format, slider.getDoubleValue()));
    slider.repaint();
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String key, Object value) {
    switch (key) {
      case "variable": slider.setDoubleValue(number(value)); break;
      case "minimum": slider.setDoubleMinimum(number(value)); break;
      case "maximum": slider.setDoubleMaximum(number(value)); break;
      case "ticks": slider.setTicks((int) number(value)); break;
      case "format": format = value.toString(); break;
      default: super.apply(key, value); return;
    }
    showValue();
  }
}
