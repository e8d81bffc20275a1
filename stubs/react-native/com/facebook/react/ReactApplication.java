/*
 * Stand-in for React Native, the host engine: its JavaScript engine is native code that cannot load
 * on the JVM. Only what this project calls, plus the host's part that joins the modules.
 */
package com.facebook.react;

public interface ReactApplication {
  ReactNativeHost getReactNativeHost();
}
