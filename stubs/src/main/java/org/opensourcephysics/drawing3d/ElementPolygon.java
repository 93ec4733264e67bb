/*
 * Stand-in for the 3-D drawing library's polygon: a polyline through its coordinates, a double[][] of
 * (x, y, z) points.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;

public class ElementPolygon extends Element {
  @Override
  protected void draw(DrawingPanel3D panel, Graphics2D g) {
    double[][] points = (double[][]) get("coordinates");
    if (points == null || !visible(0)) return;
    setStroke(g);
    g.setColor(color("lineColor", Color.BLACK));
    for (int i = 1; i < points.length; i++) {
      double[] a = points[i - 1], b = points[i];
      panel.line(g, a[0], a[1], a[2], b[0] - a[0], b[1] - a[1], b[2] - a[2]);
    }
  }
}
