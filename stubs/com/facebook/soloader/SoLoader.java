// Stand-in for the outside SoLoader library, which this project does not ship: only the member
// the project calls.
package com.facebook.soloader;

public class SoLoader {
 /** Loads the native library with the JVM's own loader; a missing one throws UnsatisfiedLinkError. */
 public static boolean l(int flags, String name) {
  System.loadLibrary(name);
  return true;
 }
}
