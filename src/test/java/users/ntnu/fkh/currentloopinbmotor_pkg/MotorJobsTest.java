/*
 * Drives the running program through its window as a user would. The edt helpers run each action
 * on the Swing event thread. Each test calls start() to build a fresh standalone model and view,
 * then clicks buttons, moves sliders and toggles menu items, and reads model fields and widget
 * state. The timed tests let the animation thread really run between sleeps, while run() steps the
 * model directly where a result must not depend on timing. The last test watches the program's
 * exit from a separate JVM, so that an exit on close ends only that child.
 */
package users.ntnu.fkh.currentloopinbmotor_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

class MotorJobsTest extends MotorTestSupport {

  /**
   * Slider captions are read from their TitledBorder, which holds the value formatted into the
   * label, e.g. Bz=0.86 for B = 0.8572.
   */
  private static String title(JSliderDouble slider) {
    return ((TitledBorder) slider.getBorder()).getTitle();
  }

  @Test
  void startOpensThePausedFrameAtTheInitialState() throws Exception {
    currentloopinbmotorView view = start();
    JFrame frame = (JFrame) view.drawingFrame;
    assertEquals("Frame", frame.getTitle());
    assertTrue(frame.isShowing() && view.drawingPanel3D.isShowing() && view.sliderB.isShowing());
    assertTrue(model._simulation.isPaused());
    assertEquals(0, model.t);
    assertEquals(0, model.omega);
    assertEquals(Math.PI / 2, model.cta, 1e-12);
    // B starts as 0.8572000000000002, so the literal 0.8572 needs a tolerance.
    assertEquals(0.8572, model.B, 1e-9);
    assertTrue(model.Is && view.checkBoxMenuItemsign.isSelected());
    assertEquals("Bz=0.86", title(view.sliderB));
  }

  @Test
  void theAppletShowsTheSceneInsideTheHostWindow() throws Exception {
    host.AppletHost.main(new String[] {currentloopinbmotorApplet.class.getName()});
    // An empty task on the event thread returns only after the host's earlier invokeLater, which
    // shows its window, has run.
    edt(() -> {});
    Frame[] shown = edt(() -> Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).toArray(Frame[]::new));
    // Exactly one window may be showing, so the model's own frame must not appear separately from
    // the host.
    assertEquals(1, shown.length);
    assertEquals(currentloopinbmotorApplet.class.getName(), shown[0].getTitle());
    Component applet = ((JFrame) shown[0]).getContentPane().getComponent(0);
    assertTrue(applet instanceof currentloopinbmotorApplet);
    assertTrue(find((Container) applet, DrawingPanel3D.class).isShowing());
    assertTrue(find((Container) applet, JSliderDouble.class).isShowing());
  }

  /**
   * Depth-first search that returns the first component of the given type, or null when none is
   * found.
   */
  private static Component find(Container container, Class<?> type) {
    for (Component child : container.getComponents()) {
      if (type.isInstance(child)) return child;
      Component found = child instanceof Container ? find((Container) child, type) : null;
      if (found != null) return found;
    }
    return null;
  }

  @Test
  void playAdvancesTimeAndAngleAndPauseStopsThem() throws Exception {
    currentloopinbmotorView view = start();
    // The play/pause button toggles: the first click plays and the second pauses.
    edt(() -> view.playPauseButton.doClick());
    assertTrue(model._simulation.isPlaying());
    Thread.sleep(500);
    edt(() -> view.playPauseButton.doClick());
    double t = edt(() -> model.t), cta = edt(() -> model.cta);
    // At cta = pi/2 the torque is already positive (2*b*I*L*B = 1.7144), so omega grows and cta
    // increases from the first step.
    assertTrue(t > 0 && cta > Math.PI / 2);
    // After pausing, any step still queued by the animation thread finds that it is no longer the
    // current thread and does nothing, so neither value moves.
    Thread.sleep(300);
    assertEquals(t, edt(() -> model.t));
    assertEquals(cta, edt(() -> model.cta));
  }

  @Test
  void resetStopsTheRunAndRestoresTheInitialState() throws Exception {
    currentloopinbmotorView view = start();
    // Initial charge positions, kept to compare after reset, since running moves them.
    double[] charges = model.x2.clone();
    edt(() -> view.sliderB.setDoubleValue(-1.5));
    edt(() -> view.playPauseButton.doClick());
    Thread.sleep(300);
    edt(() -> view.resetButton.doClick());
    Thread.sleep(200);
    assertTrue(model._simulation.isPaused());
    assertEquals(0, model.t);
    assertEquals(0, model.omega);
    assertEquals(Math.PI / 2, model.cta, 1e-12);
    assertEquals(0.8572, model.B, 1e-9);
    // Reset refills the field grid from the restored B, so a grid cell holds 0.8572 again rather
    // than -1.5.
    assertEquals(0.8572, model.bfz[3][4][1], 1e-9);
    assertEquals(Arrays.toString(charges), Arrays.toString(model.x2));
    assertEquals("Bz=0.86", title(view.sliderB));
  }

  @Test
  void theBSliderSetsTheFieldAndTheTorqueFollowsItsSign() throws Exception {
    currentloopinbmotorView view = start();
    // One step from rest at pi/2 gives a2 = 1.7144 with B = 0.8572.
    run(1);
    assertTrue(model.a2 > 0);
    edt(() -> view.sliderB.setDoubleValue(-1.0));
    assertEquals(-1.0, model.B, 1e-9);
    // The slider's drag action refills every grid cell with the new B.
    for (double[][] plane : model.bfz) for (double[] row : plane) for (double value : row) assertEquals(-1.0, value, 1e-9);
    assertEquals("Bz=-1.00", title(view.sliderB));
    // Reset returns the loop to pi/2 at rest but also restores B, so the slider is set again; one
    // step then gives a2 = -2*b*I*L*1.0 = -2.
    edt(() -> view.resetButton.doClick());
    edt(() -> view.sliderB.setDoubleValue(-1.0));
    run(1);
    assertTrue(model.a2 < 0);
  }

  @Test
  void theISliderAtZeroGivesNoTorqueAndNoDrift() throws Exception {
    currentloopinbmotorView view = start();
    double[] charges = model.y1.clone();
    edt(() -> view.sliderI.setDoubleValue(0));
    assertEquals("I=0.00", title(view.sliderI));
    // With I = 0 the drift is zero; vy1 is -0.0, which still equals 0 at zero tolerance.
    assertEquals(0, model.vx2, 0);
    assertEquals(0, model.vy1, 0);
    // Zero current gives zero torque, and omega stays 0, so 50 steps change neither the angle nor
    // the charges.
    run(50);
    assertEquals(0, model.a2, 0);
    assertEquals(Math.PI / 2, model.cta, 1e-12);
    assertEquals(Arrays.toString(charges), Arrays.toString(model.y1));
  }

  @Test
  void moreFrictionGivesALowerSteadyOmega() throws Exception {
    currentloopinbmotorView view = start();
    edt(() -> view.sliderbf.setDoubleValue(0.3));
    assertEquals("friction force=-0.3*omega", title(view.sliderbf));
    // 4000 steps of 0.01 are 40 time units, many times Inertia/bf. The speed settles roughly where
    // bf*omega balances the mean torque 2*1.7144/pi ≈ 1.09: about 3.6 at bf = 0.3 and 1.2 at bf =
    // 0.9, a third and so below half.
    run(4000);
    double low = model.omega;
    edt(() -> view.sliderbf.setDoubleValue(0.9));
    run(4000);
    assertTrue(model.omega > 0 && model.omega < low / 2, model.omega + " against " + low);
  }

  @Test
  void theCurrentDirectionItemReversesTheCurrentAndTheRotation() throws Exception {
    currentloopinbmotorView view = start();
    JCheckBoxMenuItem item = view.checkBoxMenuItemsign;
    String before = item.getText();
    // The click clears Is; the item's action then sets sign to -1 and rebuilds l_current, which
    // the item shows as its text.
    edt(() -> item.doClick());
    assertFalse(model.Is);
    assertEquals(-1, model.sign);
    assertNotEquals(before, model.l_current);
    assertEquals(model.l_current, item.getText());
    // With sign = -1 at pi/2 the torque is -1.7144 and vx2 = -0.3.
    run(1);
    assertTrue(model.a2 < 0);
    assertTrue(model.vx2 < 0);
  }

  @Test
  void theShowCheckBoxesHideForcesVelocitiesAndField() throws Exception {
    currentloopinbmotorView view = start();
    // Each predicate matches the colour the test expects for one kind of drawing: grey for forces,
    // red for velocities, cyan for the field.
    Predicate<Color> grey = c -> Math.abs(c.getRed() - c.getBlue()) < 12 && c.getRed() > 40 && c.getRed() < 110;
    Predicate<Color> red = c -> c.getRed() > 180 && c.getGreen() < 90 && c.getBlue() < 90;
    Predicate<Color> cyan = c -> c.getRed() < 200 && c.getGreen() > 200 && c.getBlue() > 200;
    check(view.checkBoxMenuItemshowF, grey, () -> model.showF);
    check(view.checkBoxMenuItemshowv, red, () -> model.showV);
    check(view.checkBoxBfield, cyan, () -> model.showBF);
  }

  /**
   * Counts the matching pixels, toggles the box off and expects the model flag cleared and fewer
   * than half the pixels, then toggles it back and expects the exact count, so the drawing must be
   * reproducible.
   */
  private void check(javax.swing.AbstractButton box, Predicate<Color> colour, java.util.function.BooleanSupplier shown) throws Exception {
    int before = pixels(colour);
    edt(() -> box.doClick());
    assertFalse(shown.getAsBoolean());
    assertTrue(pixels(colour) < before / 2, box.getText());
    edt(() -> box.doClick());
    assertTrue(shown.getAsBoolean());
    assertEquals(before, pixels(colour));
  }

  @Test
  void theOmegaBarFollowsOmega() throws Exception {
    currentloopinbmotorView view = start();
    // 300 steps are 3 time units from rest.
    run(300);
    assertTrue(model.omega > 0.5);
    assertEquals(String.format(java.util.Locale.US, "omega=%.2f", model.omega), view.baromega.getString());
    // The bar's filled fraction must equal omega/pi within 1e-3.
    assertEquals(model.omega / Math.PI, view.baromega.getPercentComplete(), 1e-3);
  }

  @Test
  void closingTheWindowEndsTheProgram() throws Exception {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // Runs this class's main in a child JVM with the same classpath, so an exit on close ends the
    // child and not the test runner.
    Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), MotorJobsTest.class.getName())
        .inheritIO().start();
    // Exit code 0 within 60 s means closing ended the program; a child whose program is still
    // running exits with 3 after 20 s.
    assertTrue(child.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, child.exitValue());
  }

  /** In the child JVM: starts the program and closes its window as a user would. */
  public static void main(String[] args) throws Exception {
    currentloopinbmotor.main(args);
    SwingUtilities.invokeAndWait(() -> {
      for (Frame frame : Frame.getFrames()) {
        // Sends WINDOW_CLOSING to the model's frame, as clicking its close box does.
        if ("Frame".equals(frame.getTitle())) frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
      }
    });
    // Reached only if the close did not end the program, which then stops with code 3.
    Thread.sleep(20000);
    System.exit(3);
  }
}
