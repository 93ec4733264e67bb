/*
 * Stand-in for the simulation library's ControlArrowSet3D: a set of arrows in a DrawingPanel3D.
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.Set;

public class ControlArrowSet3D extends ControlElement3D {
  public ControlArrowSet3D() {
    super(new Set(true));
  }
}
