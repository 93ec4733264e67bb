/*
 * Stand-in for the 3-D drawing library's set of elements: numberOfElements dots or arrows, each at
 * (x, y, z) with sizes sizeX, sizeY and sizeZ (a dot's diameter, an arrow's components).
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;

public class Set extends Element {
  private final boolean arrows;

  public Set(boolean arrows) {
    this.arrows = arrows;
  }

  @Override
  protected void draw(DrawingPanel3D panel, Graphics2D g) {
    setStroke(g);
    Color edge = color("lineColor", Color.BLUE), fill = color("fillColor", edge);
    g.setColor(edge);
    for (int i = 0; i < (int) get("numberOfElements", 0); i++) {
      if (!visible(i)) continue;
      if (arrows) {
        panel.arrow(g, get("x", i), get("y", i), get("z", i), get("sizeX", i), get("sizeY", i), get("sizeZ", i));
      } else {
        panel.dot(g, get("x", i), get("y", i), get("z", i), get("sizeX", i), fill, edge);
      }
    }
  }
}
