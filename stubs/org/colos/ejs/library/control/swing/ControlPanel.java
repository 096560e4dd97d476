// Stand-in for org.colos.ejs.library.control.swing.ControlPanel: a JPanel that holds other elements.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  public ControlPanel() { panel.setBackground(null); } // until one is set, the parent's background shows

  @Override
  public Object getObject() { return panel; }
}
