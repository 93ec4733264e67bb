/*
 * Stand-in for the simulation library's ControlPlane3D: a plane in a DrawingPanel3D.
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementPlane;

public class ControlPlane3D extends ControlElement3D {
  public ControlPlane3D() {
    super(new ElementPlane());
  }
}
