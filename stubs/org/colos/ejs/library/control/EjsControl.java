// Stand-in for org.colos.ejs.library.control.EjsControl: a view's table of variables and its named
// elements, joined to the model and the simulation through method strings.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

public class EjsControl {
  private static int defaultScreen = -1;
  private final Simulation simulation;
  private final String replaceName;
  private final Frame replaceFrame;
  private final Map<String, Object> values = new HashMap<String, Object>();
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Set<String> listeners = new HashSet<String>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  /** A frame element named replaceName uses replaceFrame as its window instead of a new one. */
  public EjsControl(Simulation simulation, String replaceName, Frame replaceFrame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
    this.replaceFrame = replaceFrame;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** A window location moved onto the default screen, where the machine has that screen. */
  public static Point onDefaultScreen(Point location) {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (defaultScreen >= 0 && defaultScreen < screens.length) {
      Rectangle bounds = screens[defaultScreen].getDefaultConfiguration().getBounds();
      location.translate(bounds.x, bounds.y);
    }
    return location;
  }

  /** Names an object that method strings ("name.method()") call. */
  public void addTarget(String name, Object target) { targets.put(name, target); }

  // Nothing to do in this stand-in: there are no menus and no deferred set-up.
  public void initialize() {}

  public void addElementsMenuEntries() {}

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  /** User changes of this variable are copied into the model with the view's read(variable). */
  public void addListener(String variable) { listeners.add(variable); }

  public void setValue(String variable, Object value) { values.put(variable, value); }

  public Object getValue(String variable) { return values.get(variable); }

  public boolean hasVariable(String name) { return values.containsKey(name); }

  public double getDouble(String variable) { return ((Number) values.get(variable)).doubleValue(); }

  public boolean getBoolean(String variable) { return (Boolean) values.get(variable); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    element.added(name);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return elements.get(name); }

  public Collection<ControlElement> getElements() { return elements.values(); }

  /** The element's component; for a window, its content pane. */
  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  /** The caller's frame that replaces the window of this name, or null. */
  public Frame getReplaceFrame(String name) { return name.equals(replaceName) ? replaceFrame : null; }

  /** Pushes the model's values into the table, then brings every element (and so the plots) up to date. */
  public void update() {
    ((View) this).propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  /** Pushes every variable again. */
  public void reset() { update(); }

  /** Handles a user's gesture on an element, once the view lets them change the simulation. */
  public void userInput(ControlElement element, Object value, String actionKey) {
    if (!updateSimulation) return;
    element.write(value, actionKey);
    invoke(element.getAction("_ejs_SecondAction_"));
  }

  /** A user's value for a variable: into the table and, when the variable has a listener, into the model. */
  void write(String variable, Object value) {
    values.put(variable, value);
    if (listeners.contains(variable)) ((View) this).read(variable);
  }

  /** Calls a method string such as "_model._method()" or, with no target name, "method()" on the simulation. */
  public Object invoke(String call) {
    if (call == null) return null;
    String method = call.substring(0, call.indexOf('(')).trim();
    int dot = method.lastIndexOf('.');
    Object target = dot < 0 ? simulation : targets.get(method.substring(0, dot));
    try {
      return target.getClass().getMethod(method.substring(dot + 1)).invoke(target);
    } catch (InvocationTargetException exc) {
      throw new RuntimeException("Error in " + call, exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Cannot call " + call, exc);
    }
  }

  /** A formula in Java syntax ("A*Math.cos(w1*t)") over the table's numeric variables and the given parameters. */
  public Expression expression(String formula, String... parameters) {
    Map<String, Double> numbers = new HashMap<String, Double>();
    for (Map.Entry<String, Object> entry : values.entrySet()) {
      if (entry.getValue() instanceof Number) numbers.put(entry.getKey(), ((Number) entry.getValue()).doubleValue());
    }
    return new ExpressionBuilder(formula.replace("Math.", "")).variables(numbers.keySet()).variables(parameters).build()
        .setVariables(numbers);
  }
}
