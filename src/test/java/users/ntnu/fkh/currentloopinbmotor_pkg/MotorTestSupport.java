package users.ntnu.fkh.currentloopinbmotor_pkg;

import java.awt.Color;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;

/** Starts the program as main does, and runs the user's steps on the Swing event thread. */
abstract class MotorTestSupport {
  protected currentloopinbmotor model;

  protected currentloopinbmotorView start() {
    // The model opens its view as main does, and model._view is set by the time the constructor
    // returns.
    model = new currentloopinbmotor(null, true);
    return model._view;
  }

  @AfterEach
  void closeWindows() throws Exception {
    // Paused first, so the animation thread steps no more once the frames are disposed.
    if (model != null) edt(() -> model._simulation.pause());
    edt(() -> {
      for (Frame frame : Frame.getFrames()) frame.dispose();
    });
  }

  protected static void edt(Runnable task) throws Exception {
    SwingUtilities.invokeAndWait(task);
  }

  protected static <T> T edt(Callable<T> task) throws Exception {
    // A holder, since the lambda cannot assign a local variable.
    Object[] result = new Object[1];
    SwingUtilities.invokeAndWait(() -> {
      try {
        result[0] = task.call();
      } catch (Exception exc) {
        // Runnable cannot throw checked exceptions. invokeAndWait reports this one as an
        // InvocationTargetException.
        throw new IllegalStateException(exc);
      }
    });
    @SuppressWarnings("unchecked")
    T value = (T) result[0];
    return value;
  }

  /** Steps the model as the animation does, then updates the view. */
  protected void run(int steps) throws Exception {
    edt(() -> {
      // All steps run first and the view updates once, as the animation does after its steps per
      // display.
      for (int i = 0; i < steps; i++) model._stepModel();
      model._view.update();
    });
  }

  /** The number of pixels of the drawn scene whose colour passes the test. */
  protected int pixels(Predicate<Color> test) throws Exception {
    return edt(() -> {
      // BufferedImage throws for a zero width or height, so the panel must already be laid out.
      BufferedImage image = new BufferedImage(model._view.drawingPanel3D.getWidth(), model._view.drawingPanel3D.getHeight(), BufferedImage.TYPE_INT_RGB);
      model._view.drawingPanel3D.paint(image.getGraphics());
      int count = 0;
      for (int x = 0; x < image.getWidth(); x++) {
        for (int y = 0; y < image.getHeight(); y++) if (test.test(new Color(image.getRGB(x, y)))) count++;
      }
      return count;
    });
  }
}
