/*
 * Stand-in for the simulation library's frame element: a JFrame that shows once the view has been
 * reset when waitForReset is set, and that runs onExit and ends the program on closing when exit is set.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.WindowConstants;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean waiting = true, captured;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        runActions("onExit");
        if (toBoolean(get("exit"))) System.exit(0);
        frame.setVisible(false);
      }
    });
  }

  @Override
  public Object getObject() {
    return frame;
  }

  /** Moves the frame's content into target and keeps the frame hidden from then on. */
  public void capture(RootPaneContainer target) {
    Simulation.onEventThread(() -> {
      captured = true;
      target.setContentPane(frame.getContentPane());
      frame.setContentPane(new JPanel());
      frame.setVisible(false);
    });
  }

  @Override
  protected void reset() {
    waiting = false;
    touch("visible");
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title":
        frame.setTitle(String.valueOf(value));
        break;
      case "location":
        String[] xy = String.valueOf(value).split(",");
        frame.setLocation(Integer.parseInt(xy[0].trim()), Integer.parseInt(xy[1].trim()));
        break;
      case "visible":
        boolean held = captured || waiting && toBoolean(get("waitForReset"));
        frame.setVisible(toBoolean(value) && !held);
        break;
      default:
        super.apply(property, value);
    }
  }
}
