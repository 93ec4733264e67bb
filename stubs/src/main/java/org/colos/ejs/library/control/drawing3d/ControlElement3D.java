/*
 * Stand-in for the simulation library's 3-D element control: hands each property to its drawing3d
 * element, with colours and constant numbers converted, and adds the element to its parent panel.
 */
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.Element;

public abstract class ControlElement3D extends ControlElement {
  private final Element element;

  protected ControlElement3D(Element element) {
    this.element = element;
  }

  @Override
  public Object getObject() {
    return element;
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("parent")) {
      ((DrawingPanel3D) control.getElement(String.valueOf(value)).getObject()).addElement(element);
    } else {
      element.setProperty(property, property.toLowerCase().contains("color") ? toColor(value) : parse(value));
    }
  }
}
