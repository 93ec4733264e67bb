/*
 * Stand-in for the 3-D drawing library's panel, not a renderer: a JPanel that draws its elements as
 * plain lines, dots, arrows and text through one fixed parallel projection from the camera azimuth and
 * altitude, scaled so that the box from minimumX/Y/Z to maximumX/Y/Z fits. No lighting, no mouse.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

public class DrawingPanel3D extends JPanel {
  private final List<Element> elements = new ArrayList<>();
  private final Map<String, Object> properties = new HashMap<>();
  private double cosAzimuth, sinAzimuth, cosAltitude, sinAltitude, scale, centreU, centreV;

  public DrawingPanel3D() {
    setBackground(Color.WHITE);
    setPreferredSize(new Dimension(400, 400));
  }

  public void addElement(Element element) {
    elements.add(element);
  }

  public void setProperty(String name, Object value) {
    properties.put(name, value);
  }

  private double get(String name) {
    return Element.number(properties.get(name), 0);
  }

  /**
   * Draws every element through one parallel projection with no lighting and no mouse handling,
   * unlike the Open Source Physics DrawingPanel3D, whose view the user can turn by dragging with
   * the mouse.
   */
  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    cosAzimuth = Math.cos(get("cameraAzimuth"));
    sinAzimuth = Math.sin(get("cameraAzimuth"));
    cosAltitude = Math.cos(get("cameraAltitude"));
    sinAltitude = Math.sin(get("cameraAltitude"));
    double minU = Double.MAX_VALUE, maxU = -Double.MAX_VALUE, minV = Double.MAX_VALUE, maxV = -Double.MAX_VALUE;
    for (int corner = 0; corner < 8; corner++) {
      double x = get((corner & 1) == 0 ? "minimumX" : "maximumX");
      double y = get((corner & 2) == 0 ? "minimumY" : "maximumY");
      double z = get((corner & 4) == 0 ? "minimumZ" : "maximumZ");
      minU = Math.min(minU, u(x, y));
      maxU = Math.max(maxU, u(x, y));
      minV = Math.min(minV, v(x, y, z));
      maxV = Math.max(maxV, v(x, y, z));
    }
    scale = 0.9 * Math.min(getWidth() / Math.max(maxU - minU, 1e-9), getHeight() / Math.max(maxV - minV, 1e-9));
    centreU = (minU + maxU) / 2;
    centreV = (minV + maxV) / 2;
    for (Element element : elements) element.draw(this, g);
    g.dispose();
  }

  private double u(double x, double y) {
    return -x * sinAzimuth + y * cosAzimuth;
  }

  private double v(double x, double y, double z) {
    return -(x * cosAzimuth + y * sinAzimuth) * sinAltitude + z * cosAltitude;
  }

  /** Where the point (x, y, z) falls on the panel. */
  Point2D.Double point(double x, double y, double z) {
    return new Point2D.Double(getWidth() / 2.0 + (u(x, y) - centreU) * scale, getHeight() / 2.0 - (v(x, y, z) - centreV) * scale);
  }

  void line(Graphics2D g, double x, double y, double z, double dx, double dy, double dz) {
    g.draw(new Line2D.Double(point(x, y, z), point(x + dx, y + dy, z + dz)));
  }

  void arrow(Graphics2D g, double x, double y, double z, double dx, double dy, double dz) {
    Point2D.Double tail = point(x, y, z), head = point(x + dx, y + dy, z + dz);
    double length = tail.distance(head);
    if (length < 0.5) return;
    g.draw(new Line2D.Double(tail, head));
    double barb = Math.min(8, 0.4 * length), angle = Math.atan2(head.y - tail.y, head.x - tail.x);
    for (int side = -1; side <= 1; side += 2) {
      double a = angle + Math.PI - side * 0.4;
      g.draw(new Line2D.Double(head.x, head.y, head.x + barb * Math.cos(a), head.y + barb * Math.sin(a)));
    }
  }

  void dot(Graphics2D g, double x, double y, double z, double size, Color fill, Color edge) {
    Point2D.Double centre = point(x, y, z);
    double radius = Math.max(1.5, size * scale / 2);
    java.awt.geom.Ellipse2D.Double disc = new java.awt.geom.Ellipse2D.Double(centre.x - radius, centre.y - radius, 2 * radius, 2 * radius);
    g.setColor(fill);
    g.fill(disc);
    g.setColor(edge);
    g.draw(disc);
  }
}
