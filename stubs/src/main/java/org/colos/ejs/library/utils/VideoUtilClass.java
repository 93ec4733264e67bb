/*
 * Stand-in for the simulation library's video utility: video capture is not part of this stand-in.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
