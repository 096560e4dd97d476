// Stand-in for org.colos.ejs.library.View: what the simulation asks of a model's view.
package org.colos.ejs.library;

import java.awt.Component;

public interface View {
  void update();

  void reset();

  void read();

  void read(String variable);

  void propagateValues();

  void blockVariable(String variable);

  Component getComponent(String name);
}
