package FENBEREX.VW_No5_Beats_pkg;

import javax.swing.SwingUtilities;

/** Starts the model as main does, and runs user gestures on the event dispatch thread. */
final class Gui {
  static VW_No5_Beats start(String... args) {
    // The static set-up that main runs has to come before the constructor.
    VW_No5_Beats._common_initialization(args);
    return new VW_No5_Beats(args);
  }

  static void edt(Runnable gesture) {
    try {
      // invokeAndWait lets a gesture's effects finish before the test asserts; a failure inside it
      // is rethrown as an AssertionError, which fails the test.
      SwingUtilities.invokeAndWait(gesture);
    } catch (Exception exc) {
      throw new AssertionError(exc);
    }
  }

  /** Asserts that a curve's points follow y(t) over [0, 2]. */
  static void assertCurve(org.opensourcephysics.drawing2d.ElementPolygon curve, java.util.function.DoubleUnaryOperator y) {
    double[][] points = curve.getData();
    org.junit.jupiter.api.Assertions.assertEquals(0, points[0][0], 1e-12);
    org.junit.jupiter.api.Assertions.assertEquals(2, points[0][points[0].length - 1], 1e-12);
    // Checks every 37th point; with 2000 points that is indexes 0 to 1998, 55 samples in all.
    for (int i = 0; i < points[0].length; i += 37) {
      org.junit.jupiter.api.Assertions.assertEquals(y.applyAsDouble(points[0][i]), points[1][i], 1e-9);
    }
  }
}
