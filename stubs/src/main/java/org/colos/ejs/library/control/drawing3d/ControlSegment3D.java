/*
 * Stand-in for the simulation library's ControlSegment3D: a segment in a DrawingPanel3D.
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementSegment;

public class ControlSegment3D extends ControlElement3D {
  public ControlSegment3D() {
    super(new ElementSegment());
  }
}
