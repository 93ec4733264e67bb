/*
 * Stand-in for the 3-D drawing library's vector field: one arrow per grid point of its xcomponent,
 * ycomponent and zcomponent arrays, spread over minimumX/Y/Z to maximumX/Y/Z, the longest arrow being
 * length long, drawn in mincolor.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;

public class VectorField extends Element {
  @Override
  protected void draw(DrawingPanel3D panel, Graphics2D g) {
    double[][][] fx = (double[][][]) get("xcomponent"), fy = (double[][][]) get("ycomponent"), fz = (double[][][]) get("zcomponent");
    if (fx == null || fy == null || fz == null || !visible(0)) return;
    double longest = 0;
    for (int i = 0; i < fx.length; i++) {
      for (int j = 0; j < fx[i].length; j++) {
        for (int k = 0; k < fx[i][j].length; k++) longest = Math.max(longest, Math.sqrt(fx[i][j][k] * fx[i][j][k] + fy[i][j][k] * fy[i][j][k] + fz[i][j][k] * fz[i][j][k]));
      }
    }
    if (longest == 0) return;
    double factor = get("length", 0) / longest;
    g.setStroke(new java.awt.BasicStroke(1));
    g.setColor(color("mincolor", Color.GRAY));
    for (int i = 0; i < fx.length; i++) {
      for (int j = 0; j < fx[i].length; j++) {
        for (int k = 0; k < fx[i][j].length; k++) {
          panel.arrow(g, grid("X", i, fx.length), grid("Y", j, fx[i].length), grid("Z", k, fx[i][j].length),
              fx[i][j][k] * factor, fy[i][j][k] * factor, fz[i][j][k] * factor);
        }
      }
    }
  }

  private double grid(String axis, int index, int count) {
    double minimum = get("minimum" + axis, 0), maximum = get("maximum" + axis, 0);
    return count > 1 ? minimum + (maximum - minimum) * index / (count - 1) : minimum;
  }
}
