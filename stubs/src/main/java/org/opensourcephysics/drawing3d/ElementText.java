/*
 * Stand-in for the 3-D drawing library's text: its text centred at (x, y, z).
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ElementText extends Element {
  @Override
  protected void draw(DrawingPanel3D panel, Graphics2D g) {
    Object text = get("text");
    if (text == null || !visible(0)) return;
    Point2D.Double point = panel.point(get("x", 0), get("y", 0), get("z", 0));
    g.setColor(color("lineColor", Color.BLACK));
    g.drawString(text.toString(), (float) (point.x - g.getFontMetrics().stringWidth(text.toString()) / 2.0), (float) point.y);
  }
}
