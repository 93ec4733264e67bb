/*
 * Stand-in for a web browser's applet support, nothing more: opens a window, creates the applet class
 * named on the command line, adds it, and calls init() and start().
 */
package host;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

@SuppressWarnings("removal")
public class AppletHost {
  public static void main(String[] args) throws Exception {
    JApplet applet = (JApplet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    JFrame window = new JFrame(args[0]);
    SwingUtilities.invokeAndWait(() -> {
      window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      window.add(applet);
      window.setSize(640, 640);
    });
    applet.init();
    applet.start();
    SwingUtilities.invokeLater(() -> window.setVisible(true));
  }
}
