package users.ntnu.fkh.currentloopinbmotor_pkg;

import java.awt.Color;

import org.colos.ejs.library.Model;
import org.colos.ejs.library.ModelApplet;

/**
 * The model of a DC motor: a rectangular current loop turning about the x axis in a magnetic field B
 * along +z, fed through two leads and a split-ring commutator.
 */
public class currentloopinbmotor extends Model {

  public currentloopinbmotorSimulation _simulation = null;
  public currentloopinbmotorView _view = null;

  public double range, xmin, xmax, ymin, ymax, zmin, zmax; // the scene's limits
  public double t, dt; // time and time step
  public double size, size2, stroke; // charge size, force arrow scale, line width
  public double pi = Math.PI;
  public Object blue, green, green2, clr, clr2; // colours
  public String clabel; // the name of the current, the start of l_current
  public double a, b; // half sides of the loop, along x and in the loop's own y
  public double[] va = new double[3], vb = new double[3]; // the loop's outline
  public int n; // charges on each side
  public boolean[] s1; // which charges on side 1 are out of the leads' gap
  public double v0; // drift speed per unit current
  public double x1, vy1, vx2, y2, x3, vy3, y4, vx4; // sides 1 to 4, in the loop's own frame
  public double[] y1, x2, y3, x4;
  public double sign; // +1 or -1, from Is
  public boolean Is; // the current's direction
  public double cta, sc, cs; // the loop's angle about x, its sine and cosine
  public double[] x5s = new double[4], x6s = new double[4]; // charges on the two leads
  public double x1s, y2s, z2s, x3s, y4s, z4s; // the sides in world coordinates
  public double[] y1s, z1s, x2s, y3s, z3s, x4s;
  public double I, L, B; // current, length of a long side, field
  public double omega, Inertia, a2, bf; // angular speed, moment of inertia, angular acceleration, friction
  public boolean showF, showV, showBF; // show forces, velocities, field
  public String l_current; // names the current's direction
  public double R, D, cta1, cta2; // the leads' half distance and the commutator's rings
  public double sign2; // the commutator: +1 while lead 1 touches the red ring, -1 while the black one
  public double[][][] bfx, bfy, bfz; // the field on its grid
  public double BZ0; // the field grid's lowest z

  public static void main(String[] _args) {
    new currentloopinbmotor(null, true);
  }

  public currentloopinbmotor(ModelApplet _applet, boolean _isStandAlone) {
    super(_applet);
    new currentloopinbmotorSimulation(this, null, null, null, _isStandAlone);
  }

  public int _getPreferredStepsPerDisplay() {
    return 5;
  }

  public void _onExit() {
    _simulation.pause();
  }

  /**
   * Everything here is set in place, so a reset always returns to the same state. The three calls
   * at the end must run in that order: _setDrift reads sign2, and sign2 is set by _fixedRelations.
   */
  public void _resetModel() {
    range = 2.0;
    xmin = -range;
    xmax = range;
    ymin = -range / 2;
    ymax = range / 2;
    zmin = -range / 2;
    zmax = range / 2;
    t = 0;
    dt = 0.01;
    size = 0.06;
    size2 = 1.0;
    stroke = 2;
    blue = Color.BLUE;
    green = Color.GREEN;
    green2 = new Color(0, 128, 0);
    clr = blue;
    clr2 = green;
    a = 1.0;
    b = 0.5;
    L = 2 * a;
    R = 0.1;
    D = 0.03;
    // The leads' gap seen from the axis: half of D on radius R is 0.03 / 0.2 = 0.15 rad, so cta1 =
    // -1.42 and cta2 = 1.42.
    cta1 = -pi / 2 + D / (2 * R);
    cta2 = pi / 2 - D / (2 * R);
    n = 10;
    v0 = 0.3;
    I = 1.0;
    B = 0.8572000000000002;
    bf = 0.5;
    Inertia = 1.0;
    Is = true;
    sign = 1;
    clabel = "I";
    l_current = _currentLabel();
    showF = true;
    showV = true;
    showBF = true;
    // At pi/2 the lever arm z2s equals b, so the first step has the largest torque: 2 * 0.5 * 1 *
    // 2 * 0.8572 = 1.71.
    cta = pi / 2;
    omega = 0;
    a2 = 0;
    x1 = x1s = a;
    x3 = x3s = -a;
    y2 = b;
    y4 = -b;
    s1 = new boolean[n];
    y1 = new double[n];
    x2 = new double[n];
    y3 = new double[n];
    x4 = new double[n];
    y1s = new double[n];
    z1s = new double[n];
    x2s = new double[n];
    y3s = new double[n];
    z3s = new double[n];
    x4s = new double[n];
    for (int i = 0; i < n; i++) {
      // The charges sit at the centres of n equal cells: x from -0.9 to 0.9 in steps of 0.2, and y
      // from -0.45 to 0.45 in steps of 0.1.
      x2[i] = x4[i] = -a + 2 * a * (i + 0.5) / n;
      y1[i] = y3[i] = -b + 2 * b * (i + 0.5) / n;
    }
    // Four charges on each lead, which is 8R = 0.8 long: x = 1.1, 1.3, 1.5, 1.7.
    for (int i = 0; i < 4; i++) x5s[i] = x6s[i] = a + 8 * R * (i + 0.5) / 4;
    BZ0 = -1.0;
    bfx = new double[10][10][2];
    bfy = new double[10][10][2];
    bfz = new double[10][10][2];
    _fillField();
    _fixedRelations();
    _setDrift();
  }

  public void _stepModel() {
    // Omega is updated before cta, so the angle moves with the new speed. The torque uses the
    // angle left by the previous _fixedRelations.
    a2 = (_torque() - bf * omega) / Inertia;
    omega += a2 * dt;
    cta += omega * dt;
    t += dt;
    for (int i = 0; i < n; i++) {
      x2[i] = _wrap(x2[i] + vx2 * dt, -a, a);
      x4[i] = _wrap(x4[i] + vx4 * dt, -a, a);
      y1[i] = _wrap(y1[i] + vy1 * dt, -b, b);
      y3[i] = _wrap(y3[i] + vy3 * dt, -b, b);
    }
    for (int i = 0; i < 4; i++) {
      // The two leads carry the current in opposite directions, out along one and back along the
      // other.
      x5s[i] = _wrap(x5s[i] + _leadDrift() * dt, a, a + 8 * R);
      x6s[i] = _wrap(x6s[i] - _leadDrift() * dt, a, a + 8 * R);
    }
    _fixedRelations();
    _setDrift();
  }

  public void _fixedRelations() {
    sc = Math.sin(cta);
    cs = Math.cos(cta);
    // The commutator reverses the current every half turn, where the sine changes sign. A sine of
    // exactly 0 counts as +1.
    sign2 = sc >= 0 ? 1 : -1;
    y2s = y2 * cs;
    z2s = y2 * sc;
    y4s = y4 * cs;
    z4s = y4 * sc;
    for (int i = 0; i < n; i++) {
      y1s[i] = y1[i] * cs;
      z1s[i] = y1[i] * sc;
      y3s[i] = y3[i] * cs;
      z3s[i] = y3[i] * sc;
      x2s[i] = x2[i];
      x4s[i] = x4[i];
      // Side 1 charges with |y| < R (R = 0.1) lie between the points where the leads join, and get
      // false.
      s1[i] = Math.abs(y1[i]) >= R;
    }
    va[0] = 2 * a;
    va[1] = 0;
    va[2] = 0;
    vb[0] = 0;
    vb[1] = 2 * b * cs;
    vb[2] = 2 * b * sc;
  }

  /** The torque about x: F = I L x B on side 2 (along +x when sign*sign2 > 0), and tau = r x F, twice for sides 2 and 4. */
  private double _torque() {
    double force = -sign * sign2 * I * L * B;
    // z2s is the lever arm of side 2. Side 4 is opposite, with the opposite force, so its torque
    // is equal and the factor is 2. The result is 2 * b * |sin| * I * L * B * sign, so its sign
    // never changes over a turn.
    return -2 * z2s * force;
  }

  /** The drift along the current: side 2 along +x, side 1 along -y, side 4 along -x, side 3 along +y for sign*sign2 > 0. */
  private void _setDrift() {
    // This is v0 * I = 0.3 at I = 1. It includes sign2, so the drift turns round each half turn
    // together with the current.
    vx2 = sign * sign2 * v0 * I;
    vy1 = -vx2;
    vx4 = -vx2;
    vy3 = vx2;
  }

  /** The drift along lead 1 (at +R), outwards from side 1 where side 1's current reaches it. */
  private double _leadDrift() {
    return vx2;
  }

  private void _fillField() {
    for (int i = 0; i < bfz.length; i++) {
      for (int j = 0; j < bfz[i].length; j++) {
        for (int k = 0; k < bfz[i][j].length; k++) {
          bfx[i][j][k] = 0;
          bfy[i][j][k] = 0;
          // The field is uniform, B along z at every grid point. Only the sliderB drag action
          // refills it after B changes.
          bfz[i][j][k] = B;
        }
      }
    }
  }

  private String _currentLabel() {
    return clabel + (sign > 0 ? " from black" : " from red");
  }

  /** A charge that leaves its side or lead at one end comes back in at the other. */
  private static double _wrap(double value, double low, double high) {
    // Only one period is added or removed. This keeps the value in range only while one step moves
    // less than high - low; at dt = 0.01 and I = 1, a step is 0.003 against 2.
    if (value < low) return value + (high - low);
    if (value > high) return value - (high - low);
    return value;
  }

  public double _method_for_particleSet3D5_y() {
    return R * cs;
  }

  public double _method_for_particleSet3D5_z() {
    return R * sc;
  }

  public double _method_for_particleSet3D6_y() {
    return -R * cs;
  }

  public double _method_for_particleSet3D6_z() {
    return -R * sc;
  }

  /**
   * v x B, with v along x and B along z, gives -vx * B along y.
   */
  public double _method_for_arrowSet3DF_sizeY() {
    return -size2 * vx2 * B;
  }

  public double _method_for_arrowSet3DF1_sizeY() {
    return -size2 * vx4 * B;
  }

  public double _method_for_arrowSet3DF2_y() {
    return -R * cs;
  }

  public double _method_for_arrowSet3DF2_z() {
    return -R * sc;
  }

  /**
   * Lead 2, at -R, carries its charges at -_leadDrift(), so v x B gives +_leadDrift() * B along y.
   */
  public double _method_for_arrowSet3DF2_sizeY() {
    return size2 * _leadDrift() * B;
  }

  public double _method_for_arrowSet3DF3_y() {
    return R * cs;
  }

  public double _method_for_arrowSet3DF3_z() {
    return R * sc;
  }

  public double _method_for_arrowSet3DF3_sizeY() {
    return -size2 * _leadDrift() * B;
  }

  public double _method_for_arrowSet3DV1_sizeY() {
    return vy1 * cs;
  }

  public double _method_for_arrowSet3DV1_sizeZ() {
    return vy1 * sc;
  }

  public double _method_for_arrowSet3DV2_sizeX() {
    return vx2;
  }

  public double _method_for_arrowSet3DV3_sizeY() {
    return vy3 * cs;
  }

  public double _method_for_arrowSet3DV3_sizeZ() {
    return vy3 * sc;
  }

  public double _method_for_arrowSet3DV4_sizeX() {
    return vx4;
  }

  public double _method_for_analyticCurve3D_lineWidth() {
    // Exactly one of the two curves is drawn double width, and which one follows sign.
    return sign < 0 ? 2 * stroke : stroke;
  }

  public double _method_for_analyticCurve3D2_lineWidth() {
    return sign > 0 ? 2 * stroke : stroke;
  }

  public double _method_for_segment3D_y() {
    return R * cs;
  }

  public double _method_for_segment3D_z() {
    return R * sc;
  }

  public double _method_for_segment3D_sizeX() {
    return 8 * R;
  }

  public double _method_for_segment3D2_y() {
    return -R * cs;
  }

  public double _method_for_segment3D2_z() {
    return -R * sc;
  }

  public double _method_for_segment3D2_sizeX() {
    return 8 * R;
  }

  public double _method_for_vectorField3D_length() {
    // With BZ0 = -1 and two z layers this gives 0.5 * 1 / 1 = 0.5.
    return 0.5 * (0 - BZ0) / (bfz[0][0].length - 1);
  }

  public double _method_for_text3D_z() {
    return 1.5 * b;
  }

  public void _method_for_checkBoxMenuItemsign_action() {
    // Is has already been changed by the menu item when this runs. The label and the drift are
    // derived from sign, so sign must be set first. The torque picks up the new sign on the next
    // step.
    sign = Is ? 1 : -1;
    l_current = _currentLabel();
    _setDrift();
  }

  public void _method_for_resetButton_action() {
    _simulation.reset();
  }

  public void _method_for_playPauseButton_actionOn() {
    _simulation.play();
  }

  public void _method_for_playPauseButton_actionOff() {
    _simulation.pause();
  }

  public void _method_for_sliderB_dragaction() {
    // Only the grid needs refilling. The torque and the force arrows read B directly.
    _fillField();
  }

  public void _method_for_sliderI_dragaction() {
    _setDrift();
  }
}
