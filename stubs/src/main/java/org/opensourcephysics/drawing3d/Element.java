/*
 * Stand-in for the 3-D drawing library's element: keeps the properties it is given, for DrawingPanel3D
 * to draw as plain lines. A coordinate or size is one double for all the element's parts or a double[]
 * with one per part; visible is one boolean or a boolean[].
 */
package org.opensourcephysics.drawing3d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.HashMap;
import java.util.Map;

public abstract class Element {
  private final Map<String, Object> properties = new HashMap<>();

  public void setProperty(String name, Object value) {
    properties.put(name, value);
  }

  protected Object get(String name) {
    return properties.get(name);
  }

  protected double get(String name, int index) {
    return number(get(name), index);
  }

  static double number(Object value, int index) {
    if (value instanceof double[]) {
      double[] array = (double[]) value;
      return index < array.length ? array[index] : 0;
    }
    return value instanceof Number ? ((Number) value).doubleValue() : 0;
  }

  protected boolean visible(int index) {
    Object value = get("visible");
    if (value instanceof boolean[]) return index >= ((boolean[]) value).length || ((boolean[]) value)[index];
    return !Boolean.FALSE.equals(value);
  }

  protected Color color(String name, Color otherwise) {
    Object value = get(name);
    return value instanceof Color ? (Color) value : otherwise;
  }

  protected void setStroke(Graphics2D g) {
    g.setStroke(new BasicStroke((float) Math.max(1, get("lineWidth", 0))));
  }

  protected abstract void draw(DrawingPanel3D panel, Graphics2D g);
}
