/*
 * Stand-in for the simulation library's control element: one widget or drawable of a view. It keeps
 * the value of each property, constant, bound to a view variable or computed by a model method, and
 * applies the changed ones to its object when the view refreshes.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Window;
import java.lang.reflect.Field;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.RootPaneContainer;
import javax.swing.border.EtchedBorder;

public abstract class ControlElement {
  private static final Pattern NUMBER_PLACE = Pattern.compile("[0#]+(?:\\.[0#]+)?");
  protected EjsControl control;
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, String> bound = new HashMap<>();
  private final Map<String, String> computed = new HashMap<>();
  private final Set<String> changed = new LinkedHashSet<>();

  public ControlElement setProperty(String property, String value) {
    control.setProperty(this, property, value);
    return this;
  }

  /** The widget or drawable that this element shows. */
  public abstract Object getObject();

  protected Object get(String property) {
    return values.get(property);
  }

  void setConstant(String property, Object value) {
    bound.remove(property);
    computed.remove(property);
    values.put(property, value);
    changed.add(property);
  }

  void bind(String property, String variable, Object value) {
    setConstant(property, value);
    bound.put(property, variable);
  }

  void compute(String property, String method, Object value) {
    setConstant(property, value);
    computed.put(property, method);
  }

  void variableChanged(String variable, Object value) {
    bound.forEach((property, name) -> {
      if (name.equals(variable)) change(property, value);
    });
  }

  void compute() {
    computed.forEach((property, method) -> change(property, control.invoke(method)));
  }

  private void change(String property, Object value) {
    if (Objects.equals(values.get(property), value) && (value == null || !value.getClass().isArray())) return;
    values.put(property, value);
    changed.add(property);
  }

  /** Applies the changed properties to the object. */
  protected void refresh() {
    for (String property : changed.toArray(new String[0])) {
      changed.remove(property);
      apply(property, values.get(property));
    }
  }

  protected void reset() {
  }

  protected void touch(String property) {
    changed.add(property);
  }

  /** A user's change of the element's variable, then its actions and the second action. */
  protected void userInput(Object value, String... actions) {
    String variable = bound.get("variable");
    if (variable != null) control.userChange(variable, value);
    runActions(actions);
  }

  protected void runActions(String... actions) {
    for (String action : actions) control.invoke((String) values.get(action));
    control.invoke((String) values.get("_ejs_SecondAction_"));
  }

  /** Applies one property to a Swing component; subclasses handle their own first. */
  protected void apply(String property, Object value) {
    Component component = (Component) getObject();
    Container container = component instanceof RootPaneContainer ? ((RootPaneContainer) component).getContentPane() : (Container) component;
    switch (property) {
      case "parent":
      case "position":
        place(component);
        break;
      case "visible":
        component.setVisible(toBoolean(value));
        break;
      case "background":
        component.setBackground(toColor(value));
        break;
      case "size":
        String[] size = String.valueOf(value).split(",");
        int width = Integer.parseInt(size[0].trim()), height = Integer.parseInt(size[1].trim());
        if (component instanceof Window) {
          component.setSize(width, height);
        } else {
          component.setPreferredSize(null);
          Dimension preferred = component.getPreferredSize();
          component.setPreferredSize(new Dimension(width == 0 ? preferred.width : width, height == 0 ? preferred.height : height));
        }
        break;
      case "layout":
        container.setLayout(layout(String.valueOf(value), container));
        break;
      case "borderType":
        ((JComponent) component).setBorder(BorderFactory.createEtchedBorder(
            String.valueOf(value).startsWith("RAISED") ? EtchedBorder.RAISED : EtchedBorder.LOWERED));
        break;
      case "text":
        if (component instanceof JLabel) ((JLabel) component).setText(String.valueOf(value));
        else ((AbstractButton) component).setText(String.valueOf(value));
        break;
      case "image":
        ((AbstractButton) component).setIcon(icon(value));
        break;
      default:
    }
  }

  private void place(Component component) {
    Object parentName = values.get("parent");
    if (parentName == null) return;
    Object parentObject = control.getElement(String.valueOf(parentName)).getObject();
    Container parent = parentObject instanceof RootPaneContainer ? ((RootPaneContainer) parentObject).getContentPane() : (Container) parentObject;
    if (component.getParent() != null) component.getParent().remove(component);
    String position = (String) values.get("position");
    if (position != null && parent.getLayout() instanceof BorderLayout) {
      parent.add(component, Character.toUpperCase(position.charAt(0)) + position.substring(1));
    } else {
      parent.add(component);
    }
    parent.revalidate();
  }

  private static java.awt.LayoutManager layout(String spec, Container container) {
    if (spec.equalsIgnoreCase("HBOX")) return new BoxLayout(container, BoxLayout.X_AXIS);
    if (spec.equalsIgnoreCase("VBOX")) return new BoxLayout(container, BoxLayout.Y_AXIS);
    if (spec.toUpperCase(Locale.ROOT).startsWith("GRID:")) {
      String[] n = spec.substring(5).split(",");
      return new GridLayout(Integer.parseInt(n[0].trim()), Integer.parseInt(n[1].trim()), Integer.parseInt(n[2].trim()), Integer.parseInt(n[3].trim()));
    }
    return new BorderLayout();
  }

  protected Icon icon(Object path) {
    if (path == null) return null;
    URL url = getClass().getResource(String.valueOf(path));
    try {
      if (url == null && control.userCodebase != null) url = new URL(control.userCodebase, String.valueOf(path));
    } catch (java.net.MalformedURLException exc) {
      return null;
    }
    return url == null ? null : new ImageIcon(url);
  }

  public static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(String.valueOf(value).trim());
  }

  public static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value).trim());
  }

  /** A colour from a Color, a name such as GRAY, DARKGRAY or green, "r,g,b[,a]", or null. */
  public static Color toColor(Object value) {
    if (value == null || value instanceof Color) return (Color) value;
    String text = String.valueOf(value).trim();
    if (text.contains(",")) {
      String[] c = text.split(",");
      return new Color(Integer.parseInt(c[0].trim()), Integer.parseInt(c[1].trim()), Integer.parseInt(c[2].trim()),
          c.length > 3 ? Integer.parseInt(c[3].trim()) : 255);
    }
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException exc) {
          return null;
        }
      }
    }
    return null;
  }

  /** A constant's number or boolean where it reads as one; any other value as it is. */
  public static Object parse(Object value) {
    if (!(value instanceof String)) return value;
    String text = ((String) value).trim();
    if (text.equals("true") || text.equals("false")) return Boolean.valueOf(text);
    try {
      return Double.valueOf(text);
    } catch (NumberFormatException exc) {
      return value;
    }
  }

  /** The pattern with its number place, such as 0.00, showing value. */
  public static String format(Object pattern, double value) {
    if (pattern == null) return String.valueOf(value);
    Matcher matcher = NUMBER_PLACE.matcher(String.valueOf(pattern));
    if (!matcher.find()) return String.valueOf(pattern);
    String number = new DecimalFormat(matcher.group(), DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    return matcher.replaceFirst(Matcher.quoteReplacement(number));
  }
}
