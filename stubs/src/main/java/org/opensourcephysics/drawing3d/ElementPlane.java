/*
 * Stand-in for the 3-D drawing library's plane: the parallelogram centred at (x, y, z) whose sides are
 * firstDirection and secondDirection, outlined in lineColor and filled in fillColor unless that is null.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

public class ElementPlane extends Element {
  @Override
  protected void draw(DrawingPanel3D panel, Graphics2D g) {
    if (!visible(0)) return;
    Object first = get("firstDirection"), second = get("secondDirection");
    Path2D.Double outline = new Path2D.Double();
    int[][] corners = {{-1, -1}, {1, -1}, {1, 1}, {-1, 1}};
    for (int[] c : corners) {
      double[] p = new double[3];
      for (int k = 0; k < 3; k++) {
        p[k] = get(new String[] {"x", "y", "z"}[k], 0) + (c[0] * Element.number(first, k) + c[1] * Element.number(second, k)) / 2;
      }
      Point2D.Double point = panel.point(p[0], p[1], p[2]);
      if (outline.getCurrentPoint() == null) outline.moveTo(point.x, point.y);
      else outline.lineTo(point.x, point.y);
    }
    outline.closePath();
    Color fill = color("fillColor", null);
    if (fill != null) {
      g.setColor(fill);
      g.fill(outline);
    }
    setStroke(g);
    g.setColor(color("lineColor", Color.BLACK));
    g.draw(outline);
  }
}
