/*
 * Stand-in for the simulation library's applet type: the applet that embeds a model, into which the
 * model's main window is captured.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.control.swing.ControlFrame;

@SuppressWarnings("removal")
public class ModelApplet extends javax.swing.JApplet {
  public void captureWindow(Model model, String name) {
    ((ControlFrame) model.simulation.getView().getElement(name)).capture(this);
  }
}
