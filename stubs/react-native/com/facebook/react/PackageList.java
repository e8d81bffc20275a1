/*
 * Stand-in for the list that React Native's autolinking generates from the JavaScript dependencies.
 * This repository holds none, so it lists no package.
 */
package com.facebook.react;

import java.util.ArrayList;
import java.util.List;

public class PackageList {
  public PackageList(ReactNativeHost reactNativeHost) {
  }

  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>();
  }
}
