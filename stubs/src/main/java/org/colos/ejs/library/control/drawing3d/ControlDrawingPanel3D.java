/*
 * Stand-in for the simulation library's 3-D drawing panel element: a DrawingPanel3D that takes its
 * camera and limits and repaints on every refresh.
 */
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void refresh() {
    super.refresh();
    panel.repaint();
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.startsWith("camera") || property.startsWith("minimum") || property.startsWith("maximum")) {
      panel.setProperty(property, parse(value));
    } else {
      super.apply(property, value);
    }
  }
}
