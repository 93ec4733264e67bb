/*
 * Stand-in for the simulation library's ControlVectorField3D: a vector field in a DrawingPanel3D.
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.VectorField;

public class ControlVectorField3D extends ControlElement3D {
  public ControlVectorField3D() {
    super(new VectorField());
  }
}
