// Stand-in for org.colos.ejs.library.control.swing.ControlParsedNumberField: a JTextField bound to a
// double variable; the text typed is evaluated when the user presses Enter.
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private String format = "0.###";
  private double shown = 0;
  private boolean settingText = false;

  public ControlParsedNumberField() {
    field.addActionListener(event -> entered());
    field.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent event) { typed(); }

      public void removeUpdate(DocumentEvent event) { typed(); }

      public void changedUpdate(DocumentEvent event) {}
    });
  }

  /** While the user types, model updates leave the text alone. */
  private void typed() {
    if (!settingText && getVariable() != null) ((View) control).blockVariable(getVariable());
  }

  /** Text that does not evaluate leaves the value as it was, and shows it again. */
  private void entered() {
    double value = shown;
    try {
      value = control.expression(field.getText()).evaluate();
    } catch (RuntimeException exc) {
      System.err.println("Not a number: " + field.getText());
    }
    shown = Double.NaN; // the next update shows the value again, formatted
    control.userInput(this, value, "action");
  }

  private void show(double value) {
    shown = value;
    settingText = true;
    field.setText(format(format, value));
    settingText = false;
  }

  @Override
  public Object getObject() { return field; }

  @Override
  protected void apply(String key, Object value) {
    switch (key) {
      case "variable":
        if (number(value) != shown) show(number(value));
        break;
      case "format":
        format = value.toString();
        show(shown);
        break;
      case "editable": field.setEditable(bool(value)); break;
      case "columns": field.setColumns((int) number(value)); break;
      default: super.apply(key, value);
    }
  }
}
