// Stand-in for org.colos.ejs.library.control.swing.ControlFrame: a JFrame, or the caller's frame that replaces it.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlWindow {
  private JFrame frame;

  @Override
  protected void added(String name) {
    Frame replacement = control.getReplaceFrame(name);
    if (replacement instanceof JFrame) {
      frame = (JFrame) replacement;
      capture();
    } else {
      frame = new JFrame();
    }
    super.added(name);
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  public Component getComponent() { return frame.getContentPane(); }

  @Override
  protected Window getWindow() { return frame; }

  @Override
  protected void apply(String key, Object value) {
    switch (key) {
      case "title": frame.setTitle(value.toString()); break;
      case "size": frame.setSize(dimension(value)); break;
      case "location":
        Dimension xy = dimension(value);
        frame.setLocation(EjsControl.onDefaultScreen(new Point(xy.width, xy.height)));
        break;
      case "exit": frame.setDefaultCloseOperation(bool(value) ? WindowConstants.EXIT_ON_CLOSE : WindowConstants.DISPOSE_ON_CLOSE); break;
      default: super.apply(key, value);
    }
  }
}
