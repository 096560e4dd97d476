// Stand-in for org.colos.ejs.library.utils.VideoUtilClass: the simulation only creates it; nothing is recorded.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
