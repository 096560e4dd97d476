// Stand-in for org.colos.ejs.library.MoodleConnection, the client of a Moodle server: it keeps the
// applet and the simulation and opens no connection.
package org.colos.ejs.library;

public class MoodleConnection {
  private final LauncherApplet applet;
  private final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
  }
}
