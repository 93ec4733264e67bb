/*
 * Stand-in for the simulation library's slider element: a JSliderDouble bound to a double variable,
 * whose title shows the value in its format. A user's move writes the variable and runs dragaction.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private boolean setting;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (!setting) userInput(slider.getDoubleValue(), "dragaction");
    });
  }

  @Override
  public Object getObject() {
    return slider;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
      case "value":
      case "minimum":
      case "maximum":
      case "format":
        double current = toDouble(get(property.equals("value") || get("variable") == null ? "value" : "variable"));
        setting = true;
        slider.setDoubleRange(toDouble(get("minimum")), toDouble(get("maximum")));
        slider.setDoubleValue(current);
        setting = false;
        slider.setBorder(BorderFactory.createTitledBorder(format(get("format"), current)));
        break;
      default:
        super.apply(property, value);
    }
  }
}
