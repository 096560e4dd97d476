/*
 * Starts the model as main does and checks the state right after start-up. It checks the start
 * values and the curves derived from them, the main window's place, size and close operation, and
 * which panels, windows and controls are hidden, disabled or selected at first.
 */
package FENBEREX.VW_No5_Beats_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;

import org.junit.jupiter.api.Test;

class StartTest {
  @Test
  void startShowsTheMainWindowWithTheConstraintApplied() {
    VW_No5_Beats model = Gui.start();
    // f1 = 10 and df = 2 give f2 = 12 and a beat period of 1/2 s once the constraint has run.
    assertEquals(12, model.f2);
    assertEquals(0.5, model.beatPeriod, 1e-12);
    // Each curve has 2000 points spread over t from 0 to 2 s.
    assertEquals(2000, model._view.Wave1.getData()[0].length);
    Gui.assertCurve(model._view.Wave1, t -> 20 * Math.cos(2 * Math.PI * 10 * t));
    assertFalse(model._view.CombinedWavePanel.isVisible());
    assertFalse(model._view.checkBoxEnvelopes.isVisible());
    Window main = (Window) model._view.MainFrame;
    assertTrue(main.isShowing());
    // The main window opens at x = 48, y = 8 with a size of 903 × 613.
    assertEquals(new java.awt.Rectangle(48, 8, 903, 613), main.getBounds());
    assertEquals(javax.swing.WindowConstants.EXIT_ON_CLOSE, ((javax.swing.JFrame) main).getDefaultCloseOperation());
    // The window named _TOP_SECRET_ is built but not shown.
    assertFalse(((Window) model._view.getElement("_TOP_SECRET_").getObject()).isShowing());
    assertEquals(" f2 - f1 = 2 Hz ", ((javax.swing.border.TitledBorder) model._view.FrequencyDifferenceSlider.getBorder()).getTitle());
    assertFalse(model._view.FrequencyField2.isEditable());
    assertTrue(model._view.F1andDfRadioButton.isSelected());
  }
}
