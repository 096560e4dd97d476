// Stand-in for org.colos.ejs.library.control.swing.ControlLabel: a JLabel.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() { return label; }

  @Override
  protected void apply(String key, Object value) {
    switch (key) {
      case "text": label.setText(value.toString()); break;
      case "alignment":
        try {
          label.setHorizontalAlignment(SwingConstants.class.getField(value.toString()).getInt(null));
        } catch (ReflectiveOperationException exc) {
          throw new IllegalArgumentException("Unknown alignment: " + value);
        }
        break;
      default: super.apply(key, value);
    }
  }
}
