/*
 * Checks the motor's physics by setting model fields directly on the Swing event thread and
 * comparing the results with closed-form values. It covers the commutator keeping the torque of
 * one sign over a whole turn. It also checks that charges stay on their sides and leads as they
 * wrap, and that the force arrows follow v x B.
 */
package users.ntnu.fkh.currentloopinbmotor_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MotorRulesTest extends MotorTestSupport {

  @Test
  void theCommutatorFlipsWithTheSineSoTheTorqueKeepsItsSignOverATurn() throws Exception {
    start();
    for (int k = 0; k < 72; k++) {
      // Five-degree steps, offset by 0.01 rad so that sin is never exactly zero.
      double angle = 0.01 + k * 2 * Math.PI / 72;
      edt(() -> {
        model.cta = angle;
        model.omega = 0;
        // _fixedRelations first sets sign2 and z2s for the new angle; with omega 0, the step's a2
        // is the torque alone.
        model._fixedRelations();
        model._stepModel();
      });
      assertEquals(Math.signum(Math.sin(angle)), model.sign2, "at " + angle);
      assertTrue(model.a2 >= 0, "at " + angle);
      // torque = 2*b*sin*sign*sign2*I*L*B with sign2 = signum(sin), i.e. |sin| times 2*b*I*L*B; at
      // pi/2 that is 1.7144.
      double expected = 2 * model.b * model.I * model.L * model.B * Math.abs(Math.sin(angle)) / model.Inertia;
      assertEquals(expected, model.a2, 1e-9, "at " + angle);
    }
  }

  @Test
  void chargesStayOnTheirSidesAndLeadsAndTheGapHidesThem() throws Exception {
    currentloopinbmotorView view = start();
    // I = 2 gives a drift of 0.6, so over 2000 steps the charges travel 12 units and must wrap.
    edt(() -> view.sliderI.setDoubleValue(2.0));
    double first = model.x2[0];
    boolean wrapped = false;
    for (int step = 0; step < 400; step++) {
      run(5);
      // x2[0] starts at -0.9; either a wrap or motion towards -x takes it lower.
      wrapped |= model.x2[0] < first;
      for (int i = 0; i < model.n; i++) {
        assertTrue(Math.abs(model.x2[i]) <= model.a && Math.abs(model.x4[i]) <= model.a);
        assertTrue(Math.abs(model.y1[i]) <= model.b && Math.abs(model.y3[i]) <= model.b);
        assertEquals(model.y1[i] * Math.cos(model.cta), model.y1s[i], 1e-12);
        assertEquals(model.y1[i] * Math.sin(model.cta), model.z1s[i], 1e-12);
        assertEquals(Math.abs(model.y1[i]) >= model.R, model.s1[i]);
      }
      for (int i = 0; i < 4; i++) {
        assertTrue(model.x5s[i] >= model.a && model.x5s[i] <= model.a + 8 * model.R);
        assertTrue(model.x6s[i] >= model.a && model.x6s[i] <= model.a + 8 * model.R);
      }
      // Side 2 stays at distance b from the axis.
      assertEquals(model.b * model.b, model.y2s * model.y2s + model.z2s * model.z2s, 1e-12);
    }
    assertTrue(wrapped);
  }

  @Test
  void forceArrowsAreOppositeOnTheLongSidesAndAlongVCrossB() throws Exception {
    currentloopinbmotorView view = start();
    for (double field : new double[] {0.8, -1.2}) {
      edt(() -> view.sliderB.setDoubleValue(field));
      double side2 = model._method_for_arrowSet3DF_sizeY(), side4 = model._method_for_arrowSet3DF1_sizeY();
      // Side 4's drift is the negative of side 2's, so its force arrow is too.
      assertEquals(-side2, side4, 1e-12);
      assertEquals(Math.signum(-model.vx2 * model.B), Math.signum(side2));
      double lead = model.x5s[0];
      run(1);
      // The lead velocity is taken from one step's move of a lead charge.
      double leadVelocity = model.x5s[0] - lead;
      assertEquals(Math.signum(-leadVelocity * model.B), Math.signum(model._method_for_arrowSet3DF3_sizeY()));
      assertEquals(-model._method_for_arrowSet3DF3_sizeY(), model._method_for_arrowSet3DF2_sizeY(), 1e-12);
    }
  }
}
