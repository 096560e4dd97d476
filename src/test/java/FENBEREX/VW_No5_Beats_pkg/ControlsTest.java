/*
 * Drives the beats model's widgets the way a user would and checks that the model's fields, the
 * other widgets and the plotted curves follow. Each gesture runs on the Swing event thread through
 * Gui.edt, and the assertions run after it returns. JUnit makes a new instance for each test, so
 * each test starts from a freshly started model with f1 = 10, df = 2 and f2 = 12.
 */
package FENBEREX.VW_No5_Beats_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class ControlsTest {
  private final VW_No5_Beats model = Gui.start();
  private final VW_No5_BeatsView view = model._view;

  /**
   * Setting the text alone changes no model value; postActionEvent fires the field's action
   * listeners as Enter would, and that is what sends the typed value to the model.
   */
  private void type(JTextField field, String text) {
    Gui.edt(() -> {
      field.setText(text);
      field.postActionEvent();
    });
  }

  @Test
  void showCheckBoxesHideAndShowTheCurves() {
    Gui.edt(view.checkBoxWave1::doClick);
    assertFalse(view.Wave1.isVisible());
    assertFalse(view.AndLabel.isVisible());
    Gui.edt(view.checkBoxWave2::doClick);
    assertFalse(view.Wave2.isVisible());
    assertFalse(view.Wave2Label.isVisible());
    // Hiding wave 2 while wave 1 is hidden brings wave 1 back, so at least one single wave stays
    // on screen.
    assertTrue(view.Wave1.isVisible() && view.checkBoxWave1.isSelected(), "hiding wave 2 shows wave 1 again");

    Gui.edt(view.checkBoxCombined::doClick);
    assertTrue(view.CombinedWavePanel.isVisible() && view.TotalWavePanel.isVisible() && view.checkBoxEnvelopes.isVisible());
    assertEquals(-50, view.TotalWavePanel.getYRange()[0]);
    // With the start values f1 = 10 and f2 = 12, the sum is 20·cos(2π·10t) + 20·cos(2π·12t).
    Gui.assertCurve(view.TotalWave, t -> 20 * Math.cos(2 * Math.PI * 10 * t) + 20 * Math.cos(2 * Math.PI * 12 * t));
    assertFalse(view.Envelope1.isVisible());
    Gui.edt(view.checkBoxEnvelopes::doClick);
    assertTrue(view.Envelope1.isVisible() && view.Envelope2.isVisible());
    // The envelopes are ±2A·cos(2π·(df/2)·t): A = 20 and df = 2 give ±40·cos(2π·1·t).
    Gui.assertCurve(view.Envelope1, t -> 40 * Math.cos(2 * Math.PI * t));
    Gui.assertCurve(view.Envelope2, t -> -40 * Math.cos(2 * Math.PI * t));
  }

  @Test
  void typingF1MovesF2AndRedrawsTheCurves() {
    // In f1-and-df mode df stays 2, so f1 = 3 gives f2 = 3 + 2 = 5 and a beat period of 1/2 s.
    type(view.FrequencyField1, "3");
    assertEquals(3, model.f1);
    assertEquals(5, model.f2);
    assertEquals(0.5, model.beatPeriod, 1e-12);
    assertEquals("5", view.FrequencyField2.getText());
    Gui.assertCurve(view.Wave1, t -> 20 * Math.cos(2 * Math.PI * 3 * t));
    Gui.assertCurve(view.Wave2, t -> 20 * Math.cos(2 * Math.PI * 5 * t));
    // The slider's lower end follows f1 (0.5 − 3 = −2.5), so df = 2 sits at (2 + 2.5)/12.5 = 0.36,
    // which is 360 on a 0 to 1000 scale.
    assertEquals(360, view.FrequencyDifferenceSlider.getValue(), "df = 2 on a slider from -2.5 to 10");

    Gui.edt(() -> view.FrequencyField1.setText("7"));
    model.f1 = 4;
    model._simulation.updateAfterModelAction();
    // A model update does not overwrite a field whose text the user is still editing.
    assertEquals("7", view.FrequencyField1.getText(), "a model update leaves the text being typed");
  }

  @Test
  void sliderSetsTheDifference() {
    Gui.edt(() -> view.FrequencyDifferenceSlider.setValue(750)); // 3/4 of the way from -9.5 to 10
    // With f1 = 10 the range is −9.5 to 10, so −9.5 + 0.75·19.5 = 5.125; f2 = 10 + 5.125 = 15.125.
    assertEquals(5.125, model.df, 1e-9);
    assertEquals(15.125, model.f2, 1e-9);
    // The ##.## pattern rounds half to even, so 5.125 is shown as 5.12.
    assertEquals(" f2 - f1 = 5.12 Hz ", ((javax.swing.border.TitledBorder) view.FrequencyDifferenceSlider.getBorder()).getTitle());
    Gui.assertCurve(view.Wave2, t -> 20 * Math.cos(2 * Math.PI * 15.125 * t));
  }

  @Test
  void radioButtonsSwitchWhatTheUserAdjusts() {
    Gui.edt(view.F1andF2RadioButton::doClick);
    assertFalse(view.F1andDfRadioButton.isSelected());
    assertFalse(model.ControlF1andDf);
    assertFalse(view.FrequencyDifferenceSlider.isEnabled());
    assertTrue(view.FrequencyField2.isEditable());
    type(view.FrequencyField2, "9");
    assertEquals(9, model.f2);
    // In f1-and-f2 mode df is derived from the two fields: 9 − 10 = −1.
    assertEquals(-1, model.df);

    Gui.edt(view.F1andDfRadioButton::doClick);
    assertFalse(view.F1andF2RadioButton.isSelected());
    assertEquals(1, model.df);
    // Switching back leaves df = 1, and f2 is then worked out again as f1 + df = 11.
    assertEquals(11, model.f2);
    assertTrue(view.FrequencyDifferenceSlider.isEnabled());
    assertFalse(view.FrequencyField2.isEditable());
    Gui.edt(view.F1andDfRadioButton::doClick);
    assertTrue(view.F1andDfRadioButton.isSelected(), "a click does not turn a radio button off");
  }

  @Test
  void typedFrequenciesAreClampedAndNonNumbersIgnored() {
    type(view.FrequencyField1, "0.1");
    // Typed f1 values are clamped to the range 0.5 to 25. Text that is not a number leaves f1 as
    // it was and puts its value back in the field.
    assertEquals(0.5, model.f1);
    type(view.FrequencyField1, "100");
    assertEquals(25, model.f1);
    type(view.FrequencyField1, "ten");
    assertEquals(25, model.f1);
    assertEquals("25", view.FrequencyField1.getText());

    Gui.edt(view.F1andF2RadioButton::doClick);
    type(view.FrequencyField2, "50");
    // f2 has its own upper bound, 35, and the same lower bound, 0.5.
    assertEquals(35, model.f2);
    type(view.FrequencyField2, "0");
    assertEquals(0.5, model.f2);
  }
}
