/*
 * Stand-in for the simulation library's check box element: a JCheckBox bound to a boolean variable.
 * A user's click writes the variable and runs the element's action.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final AbstractButton box;

  public ControlCheckBox() {
    this(new JCheckBox());
  }

  protected ControlCheckBox(AbstractButton box) {
    this.box = box;
    box.addActionListener(event -> userInput(box.isSelected(), "action"));
  }

  @Override
  public Object getObject() {
    return box;
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("variable")) box.setSelected(toBoolean(value));
    else super.apply(property, value);
  }
}
