/*
 * Stand-in for React Native's ReactActivity: an Activity that names its main JavaScript component
 * and, when it resumes, starts the host and becomes its modules' current activity.
 */
package com.facebook.react;

import android.app.Activity;

public abstract class ReactActivity extends Activity {
  protected String getMainComponentName() {
    return null;
  }

  @Override
  protected void onResume() {
    super.onResume();
    ((ReactApplication) getApplication()).getReactNativeHost().onHostResume(this);
  }
}
