/* Stand-in for React Native's ViewManager: a native view that JavaScript renders. None is used. */
package com.facebook.react.uimanager;

public abstract class ViewManager {
}
