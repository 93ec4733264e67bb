/*
 * Stand-in for the simulation library's ControlShapeSet3D: a set of dots in a DrawingPanel3D.
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.Set;

public class ControlShapeSet3D extends ControlElement3D {
  public ControlShapeSet3D() {
    super(new Set(false));
  }
}
