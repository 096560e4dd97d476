// Stand-in for org.colos.ejs.library.control.swing.ControlRadioButton: a JRadioButton bound to a boolean
// variable; the radio buttons of one parent are exclusive.
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlRadioButton extends ControlCheckBox {
  public ControlRadioButton() { super(new JRadioButton()); }

  @Override
  protected void clicked() {
    if (button.isSelected()) super.clicked();
    else button.setSelected(true); // a click does not turn a radio button off
  }

  /** Selecting this button turns off the selected ones of the same parent, each with its "actionoff". */
  @Override
  protected void write(Object value, String actionKey) {
    super.write(value, actionKey);
    for (ControlElement element : control.getElements()) {
      if (bool(value) && element instanceof ControlRadioButton && element != this) {
        ControlRadioButton other = (ControlRadioButton) element;
        if (other.button.isSelected() && other.button.getParent() == button.getParent()) {
          other.button.setSelected(false);
          other.write(false, "actionoff");
        }
      }
    }
  }
}
