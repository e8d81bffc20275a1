/*
 * Hosts the React Native UI in a full-screen immersive window and, at creation, runs a tamper
 * check that can replace this screen with AppTamperedActivity. The check is skipped when
 * StringTable's auxiliary string matches the constant in onCreate, ignoring case.
 */
package com.ixronia.esim;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.facebook.react.ReactActivity;
import com.ixronia.esim.security.tamperdetect.AppTamperedActivity;
import com.ixronia.esim.security.tamperdetect.StringTable;
import com.ixronia.esim.security.tamperdetect.TamperChecker;

public class MainActivity extends ReactActivity {
  /**
   * Static, so one checker is shared by every instance of this activity.
   */
  private static final TamperChecker tamperDetector = new TamperChecker();

  private void hideSystemUi() {
    View decorView = getWindow().getDecorView();
    decorView.setSystemUiVisibility(
      View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    );
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hideSystemUi();
    // The check runs after super.onCreate, so React setup has already started. finish() closes
    // this activity once the tamper screen is launched.
    if (!StringTable.getAuxiliaryString().equalsIgnoreCase("8c574776-197f-4674-94cb-822ce7a64b5d")) {
      if (tamperDetector.isTampered(this)) {
        Log.e(getMainComponentName(), "App is tampered");
        startActivity(new Intent(this, AppTamperedActivity.class));
        finish();
      }
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      hideSystemUi();
    }
  }

  /**
   * Returns the name of the main component registered from JavaScript. This is
   * used to schedule rendering of the component
   */
  @Override
  protected String getMainComponentName() {
    return "truphoneconnectivity";
  }
}
