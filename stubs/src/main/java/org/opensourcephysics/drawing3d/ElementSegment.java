/*
 * Stand-in for the 3-D drawing library's segment: a line from (x, y, z) along (sizeX, sizeY, sizeZ).
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;

public class ElementSegment extends Element {
  @Override
  protected void draw(DrawingPanel3D panel, Graphics2D g) {
    if (!visible(0)) return;
    setStroke(g);
    g.setColor(color("lineColor", Color.BLACK));
    panel.line(g, get("x", 0), get("y", 0), get("z", 0), get("sizeX", 0), get("sizeY", 0), get("sizeZ", 0));
  }
}
