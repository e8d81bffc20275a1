/*
 * Stand-in for React Native's host: it holds the packages that the application hands over and
 * starts them over one context, as React Native does before it runs the JavaScript bundle.
 */
package com.facebook.react;

import android.app.Activity;
import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

public abstract class ReactNativeHost {
  private final Application mApplication;
  private ReactApplicationContext mReactContext;
  private List<NativeModule> mNativeModules;

  protected ReactNativeHost(Application application) {
    mApplication = application;
  }

  public abstract boolean getUseDeveloperSupport();

  protected abstract List<ReactPackage> getPackages();

  protected String getJSMainModuleName() {
    return "index.android";
  }

  /**
   * React Native's start: builds one context over the application, once, and returns the native
   * modules of every package, in the order of getPackages().
   */
  public synchronized List<NativeModule> getNativeModules() {
    if (mNativeModules == null) {
      mReactContext = new ReactApplicationContext(mApplication);
      mNativeModules = new ArrayList<>();
      for (ReactPackage reactPackage : getPackages()) {
        mNativeModules.addAll(reactPackage.createNativeModules(mReactContext));
      }
    }
    return mNativeModules;
  }

  /** Called by ReactActivity when it resumes, so that modules see it as the current activity. */
  void onHostResume(Activity activity) {
    getNativeModules();
    mReactContext.onHostResume(activity);
  }
}
