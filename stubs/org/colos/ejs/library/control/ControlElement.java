// Stand-in for org.colos.ejs.library.control.ControlElement: one named element of a view. A property
// is a constant, a variable of the view's table that it follows, or a "%method%" string evaluated at
// each update; actions are method strings run after a user's gesture.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.LayoutManager;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.border.EtchedBorder;

public abstract class ControlElement {
  private static final Pattern NUMBER_PATTERN = Pattern.compile("[#0][#0,.]*");
  protected EjsControl control;
  private final Map<String, String> bindings = new LinkedHashMap<String, String>();
  private final Map<String, String> methods = new LinkedHashMap<String, String>();
  private final Map<String, String> actions = new HashMap<String, String>();
  private Object position = null;

  public ControlElement setProperty(String key, String value) {
    if (key.startsWith("action") || key.equals("_ejs_SecondAction_")) {
      actions.put(key, value);
      return this;
    }
    bindings.remove(key);
    methods.remove(key);
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      methods.put(key, value.substring(1, value.length() - 1));
      apply(key, control.invoke(methods.get(key)));
    } else if (control.hasVariable(value)) {
      bindings.put(key, value);
      apply(key, control.getValue(value));
    } else {
      apply(key, value);
    }
    return this;
  }

  /** The Swing or drawing object of this element. */
  public abstract Object getObject();

  /** The component that stands for this element in its parent, and that holds its children. */
  public Component getComponent() { return (Component) getObject(); }

  /** Called once the element is registered under its name. */
  protected void added(String name) {}

  /** Brings the bound and the "%method%" properties up to date. */
  protected void refresh() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) apply(binding.getKey(), control.getValue(binding.getValue()));
    for (Map.Entry<String, String> method : methods.entrySet()) apply(method.getKey(), control.invoke(method.getValue()));
  }

  /** A user's gesture: the new value goes into the table (and the model), then the given action runs. */
  protected void write(Object value, String actionKey) {
    if (bindings.containsKey("variable")) control.write(bindings.get("variable"), value);
    control.invoke(actions.get(actionKey));
  }

  String getAction(String key) { return actions.get(key); }

  protected String getVariable() { return bindings.get("variable"); }

  /** Applies one property value: a String for a constant, else the variable's or method's value. */
  protected void apply(String key, Object value) {
    Component component = getComponent();
    switch (key) {
      case "position":
        position = value.toString().substring(0, 1).toUpperCase() + value.toString().substring(1);
        break;
      case "parent":
        Container parent = (Container) control.getElement(value.toString()).getComponent();
        parent.add(component, position);
        parent.revalidate();
        break;
      case "visible": component.setVisible(bool(value)); break;
      case "enabled": component.setEnabled(bool(value)); break;
      case "foreground": component.setForeground(color(value)); break;
      case "background": component.setBackground(color(value)); break;
      case "font":
        String[] font = value.toString().split(",");
        try {
          component.setFont(new Font(font[0], Font.class.getField(font[1]).getInt(null), Integer.parseInt(font[2])));
        } catch (ReflectiveOperationException exc) {
          throw new IllegalArgumentException("Unknown font style: " + value);
        }
        break;
      case "size": component.setPreferredSize(dimension(value)); break;
      case "borderType":
        ((JComponent) component).setBorder(BorderFactory.createEtchedBorder(
            value.toString().startsWith("RAISED") ? EtchedBorder.RAISED : EtchedBorder.LOWERED));
        break;
      case "layout": ((Container) component).setLayout(layout((Container) component, value.toString())); break;
      default: // waitForReset, borderJustification, closest, javaSyntax, axesType, showAxes, titleFont: nothing to show
    }
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  /** A colour from its java.awt.Color name or from "r,g,b,a". */
  protected static Color color(Object value) {
    String[] parts = value.toString().trim().split(",");
    if (parts.length >= 3) {
      return new Color(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()),
          parts.length > 3 ? Integer.parseInt(parts[3].trim()) : 255);
    }
    try {
      return (Color) Color.class.getField(parts[0].toLowerCase()).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Unknown colour: " + value);
    }
  }

  protected static Dimension dimension(Object value) {
    String[] parts = value.toString().split(",");
    return new Dimension(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
  }

  /** "BORDER:h,v", "FLOW:align,h,v" or "VBOX". */
  private static LayoutManager layout(Container container, String value) {
    String[] parts = value.split("[:,]");
    switch (parts[0]) {
      case "BORDER": return new BorderLayout(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
      case "FLOW":
        int align = "left".equalsIgnoreCase(parts[1]) ? FlowLayout.LEFT : "right".equalsIgnoreCase(parts[1]) ? FlowLayout.RIGHT : FlowLayout.CENTER;
        return new FlowLayout(align, Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
      case "VBOX": return new BoxLayout(container, BoxLayout.Y_AXIS);
      default: throw new IllegalArgumentException("Unknown layout: " + value);
    }
  }

  /** Formats a number with a DecimalFormat pattern that may have literal text around it (" f2 - f1 = ##.## Hz "). */
  protected static String format(String pattern, double value) {
    Matcher matcher = NUMBER_PATTERN.matcher(pattern);
    if (!matcher.find()) return pattern;
    DecimalFormat format = new DecimalFormat(matcher.group(), DecimalFormatSymbols.getInstance(Locale.US));
    return pattern.substring(0, matcher.start()) + format.format(value) + pattern.substring(matcher.end());
  }
}
