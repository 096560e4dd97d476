// Stand-in for org.opensourcephysics.tools.ResourceLoader: it only keeps the search paths it is given.
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    // Paths kept here are never read, so unlike OSP's ResourceLoader, no resource lookup searches
    // them.
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }
}
