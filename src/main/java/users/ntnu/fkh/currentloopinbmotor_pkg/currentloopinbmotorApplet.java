package users.ntnu.fkh.currentloopinbmotor_pkg;

import org.colos.ejs.library.ModelApplet;

/**
 * The simulation embedded in an applet: the model's window is captured into the applet.
 */
@SuppressWarnings("removal")
public class currentloopinbmotorApplet extends ModelApplet {
  @Override
  public void init() {
    // Passing the applet makes _isApplet() true, and false means the program is not standalone.
    new currentloopinbmotor(this, false);
  }
}
