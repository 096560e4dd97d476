// Stand-in for org.colos.ejs.library.control.swing.ControlCheckBox: a JCheckBox bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  protected final JToggleButton button;

  public ControlCheckBox() { this(new JCheckBox()); }

  protected ControlCheckBox(JToggleButton button) {
    this.button = button;
    button.setOpaque(false);
    button.addActionListener(event -> clicked());
  }

  /** A user's click: the variable takes the new state, then "actionon" or "actionoff" runs. */
  protected void clicked() {
    control.userInput(this, button.isSelected(), button.isSelected() ? "actionon" : "actionoff");
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String key, Object value) {
    switch (key) {
      case "variable":
      case "selected": button.setSelected(bool(value)); break;
      case "text": button.setText(value.toString()); break;
      default: super.apply(key, value);
    }
  }
}
