/*
 * Stand-in for the simulation library's bar element: a JProgressBar that shows a variable between a
 * minimum and a maximum, with the value in its format as the bar's text.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JProgressBar;

import org.colos.ejs.library.control.ControlElement;

public class ControlBar extends ControlElement {
  private static final int STEPS = 1000;
  private final JProgressBar bar = new JProgressBar(0, STEPS);

  public ControlBar() {
    bar.setStringPainted(true);
  }

  @Override
  public Object getObject() {
    return bar;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
      case "minimum":
      case "maximum":
      case "format":
        double minimum = toDouble(get("minimum")), maximum = toDouble(get("maximum")), current = toDouble(get("variable"));
        bar.setValue((int) Math.round((current - minimum) / (maximum - minimum) * STEPS));
        bar.setString(format(get("format"), current));
        break;
      default:
        super.apply(property, value);
    }
  }
}
