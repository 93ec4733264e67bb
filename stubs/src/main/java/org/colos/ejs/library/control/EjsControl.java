/*
 * Stand-in for the simulation library's EjsControl, the base of a generated view. It keeps the view
 * variables, binds element properties to them or to model methods, runs the method strings of
 * listeners and actions on their targets, and refreshes the elements on the Swing event thread.
 */
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"([^\"]*)\")?\\)");
  private static final List<String> ACTIONS =
      List.of("action", "actionOn", "actionOff", "dragaction", "onExit", "_ejs_SecondAction_");

  private final Simulation simulation;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;
  URL userCodebase;

  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
  }

  /** Copies the view variable name into the model. */
  public abstract void read(String name);

  /** Sends the model's values to the view variables. */
  public abstract void propagateValues();

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  public void initialize() {
    // the elements are created by the view itself; there is nothing to prepare
  }

  public void addElementsMenuEntries() {
    // this stand-in has no elements menu
  }

  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void setUserCodebase(URL codebase) {
    userCodebase = codebase;
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(method);
  }

  public void setValue(String name, Object value) {
    variables.put(name, value);
    for (ControlElement element : elements.values()) element.variableChanged(name, value);
  }

  public Value getValue(String name) {
    return variables.containsKey(name) ? new Value(variables.get(name)) : null;
  }

  public Object getObject(String name) {
    return variables.get(name);
  }

  public double getDouble(String name) {
    return ((Number) variables.get(name)).doubleValue();
  }

  public int getInt(String name) {
    return ((Number) variables.get(name)).intValue();
  }

  public boolean getBoolean(String name) {
    return (Boolean) variables.get(name);
  }

  public String getString(String name) {
    return (String) variables.get(name);
  }

  /** Takes the view's values and refreshes every element, on the Swing event thread. */
  public void update() {
    Simulation.onEventThread(() -> {
      propagateValues();
      for (ControlElement element : elements.values()) element.compute();
      for (ControlElement element : elements.values()) element.refresh();
    });
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  public void apply(String name) {
    read(name);
  }

  public void updateAfterModelAction() {
    simulation.getModel()._fixedRelations();
    update();
  }

  void setProperty(ControlElement element, String property, String value) {
    String name = value;
    boolean method = false;
    if (value != null && value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      name = value.substring(1, value.length() - 1);
      method = !variables.containsKey(name);
    }
    if (value == null || ACTIONS.contains(property)) element.setConstant(property, value);
    else if (method) element.compute(property, name, invoke(name));
    else if (variables.containsKey(name)) element.bind(property, name, variables.get(name));
    else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) element.setConstant(property, value.substring(1, value.length() - 1));
    else element.setConstant(property, value);
  }

  /** A user's change of the variable that the element's property is bound to. */
  void userChange(String variable, Object value) {
    setValue(variable, value);
    if (updateSimulation) for (String method : listeners.getOrDefault(variable, List.of())) invoke(method);
  }

  /** Calls a method string such as _model.m(), _simulation.m() or, unqualified, apply("x") on this view. */
  Object invoke(String call) {
    if (call == null) return null;
    Matcher matcher = CALL.matcher(call.trim());
    if (!matcher.matches()) throw new IllegalArgumentException("Not a method call: " + call);
    Object target = matcher.group(1) == null ? this : targets.get(matcher.group(1));
    try {
      if (matcher.group(3) == null) return target.getClass().getMethod(matcher.group(2)).invoke(target);
      return target.getClass().getMethod(matcher.group(2), String.class).invoke(target, matcher.group(3));
    } catch (InvocationTargetException exc) {
      Throwable cause = exc.getCause();
      throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Cannot call " + call, exc);
    }
  }
}
