/*
 * Stand-in for the simulation library's two-state button: while its variable is true it shows imageOn
 * and a click runs actionOn; otherwise it shows imageOff and a click runs actionOff.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlTwoStateButton() {
    button.addActionListener(event -> runActions(toBoolean(get("variable")) ? "actionOn" : "actionOff"));
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("variable") || property.startsWith("image")) {
      button.setIcon(icon(get(toBoolean(get("variable")) ? "imageOn" : "imageOff")));
    } else {
      super.apply(property, value);
    }
  }
}
