/*
 * Stand-in for the simulation library's button element: a JButton that runs its action when clicked.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> runActions("action"));
  }

  @Override
  public Object getObject() {
    return button;
  }
}
