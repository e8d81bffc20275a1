/*
 * Application entry point that owns the single ReactNativeHost for the process and loads native
 * libraries at startup. The host's package list combines autolinked packages with the app's eSIM,
 * 3-D Secure and notification packages, and it runs from the bundled index module without
 * developer support.
 */
package com.ixronia.esim;

import android.app.Application;

import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.soloader.SoLoader;
import com.ixronia.esim.esimapi.EsimPackage;
import com.ixronia.esim.threedsecure.ThreeDSecurePackage;
import com.wix.reactnativenotifications.RNNotificationsPackage;

import java.util.List;

public class MainApplication extends Application implements ReactApplication {
  private final ReactNativeHost reactNativeHost =
    new ReactNativeHost(this) {
      @Override
      public boolean getUseDeveloperSupport() {
        // false turns off the developer menu and dev-server loading, so the bundled JavaScript is
        // used.
        return false;
      }

      @Override
      protected List<ReactPackage> getPackages()
      {
        List<ReactPackage> packages = new PackageList(this).getPackages();

        // Packages that cannot be autolinked yet can be added manually here, for example:
        packages.add(new EsimPackage());
        packages.add(new ThreeDSecurePackage());

        // The notifications package takes the Application, so the outer instance is passed rather
        // than the host.
        packages.add(new RNNotificationsPackage(MainApplication.this));

        return packages;
      }

      @Override
      protected String getJSMainModuleName() {
        return "index";
      }
    };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return reactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    SoLoader.init(this, /* native exopackage */ false);
  }
}
