/*
 * Stand-in for the simulation library's ControlText3D: a text in a DrawingPanel3D.
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementText;

public class ControlText3D extends ControlElement3D {
  public ControlText3D() {
    super(new ElementText());
  }
}
