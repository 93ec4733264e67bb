/*
 * Stand-in for the simulation library's check box menu item element: a JCheckBoxMenuItem that works
 * as the check box does.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBoxMenuItem;

public class ControlCheckBoxMenuItem extends ControlCheckBox {
  public ControlCheckBoxMenuItem() {
    super(new JCheckBoxMenuItem());
  }
}
