/*
 * Stand-in for React Native's SoLoader: on a device it unpacks and loads React Native's native
 * libraries. The stand-in host runs on the JVM and has none to load.
 */
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
  public static void init(Context context, boolean nativeExopackage) {
  }
}
