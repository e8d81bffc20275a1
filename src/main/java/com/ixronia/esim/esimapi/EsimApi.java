/*
 * Exposes eSIM support checks and profile downloads to JavaScript. downloadEsim registers a fresh
 * EsimDownloadReceiver holding the caller's callbacks, then asks EuiccManager to download a
 * profile built from address and matchingId. The platform reports back by sending the
 * PendingIntent made in downloadSubscription, and the receiver invokes a callback and unregisters
 * itself.
 */
package com.ixronia.esim.esimapi;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;
import android.util.Log;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

import java.util.HashMap;
import java.util.Map;

public class EsimApi extends ReactContextBaseJavaModule {
  private static final Integer ESIM_INSTALL_ERROR_UNKNOWN = 9999;
  /**
   * Must equal the action EsimDownloadReceiver adds to its filter, or download results would never
   * reach it.
   */
  private static final String ACTION_DOWNLOAD_SUBSCRIPTION = "download_subscription";
  private static final String MODULE = "EsimApi";
  private Context mContext;
  private EuiccManager mEuiccMgr;

  public EsimApi(ReactApplicationContext reactContext) {
    super(reactContext);
    mContext = reactContext.getApplicationContext();
    mEuiccMgr = (EuiccManager) mContext.getSystemService(Context.EUICC_SERVICE);
  }

  @Override
  public Map<String, Object> getConstants() {
    final Map<String, Object> constants = new HashMap<>();
    constants.put("Failure", EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR);
    constants.put("Success", EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK);
    constants.put("Unknown", ESIM_INSTALL_ERROR_UNKNOWN);
    return constants;
  }

  @Override
  public String getName() {
    return MODULE;
  }

  private void downloadSubscription(String activationCode) {
    // The package restriction makes the broadcast explicit to this app, so only its own registered
    // receiver gets the result.
    Intent downloadSubscriptionIntent = new Intent(ACTION_DOWNLOAD_SUBSCRIPTION);
    downloadSubscriptionIntent.setPackage(mContext.getPackageName());
    DownloadableSubscription subscription =
            DownloadableSubscription.forActivationCode(activationCode);
    // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses one PendingIntent and
    // replaces its contents. FLAG_MUTABLE lets the platform fill in the result extras.
    PendingIntent callbackIntent =
            PendingIntent.getBroadcast(
                    mContext,
                    0,
                    downloadSubscriptionIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

    // true asks the platform to switch to the new profile once it is downloaded; the result
    // arrives later through callbackIntent.
    mEuiccMgr.downloadSubscription(subscription, true, callbackIntent);
  }

  private void onError(String errorMessage, Callback errorCallback) {
    Log.e(MODULE, errorMessage);
    try {
      // Invoked with no arguments, so JavaScript learns only that the download failed. A failing
      // invocation is caught and logged so it cannot escape the catch block in downloadEsim.
      errorCallback.invoke();
    } catch (Exception e) {
      Log.e(MODULE, "Esim onError donload error - " + errorMessage);
    }
  }

  private EsimDownloadReceiver registerDownloadSubscriptionHandlers(Callback errorCallback, Callback successCallback) {
      EsimDownloadReceiver esimDownloadReceiver = new EsimDownloadReceiver(errorCallback,
      successCallback, mEuiccMgr, getCurrentActivity(), mContext);
      IntentFilter intentFilter = EsimDownloadReceiver.intentFilter;
      // RECEIVER_NOT_EXPORTED, available from API 33, stops other apps from sending these actions
      // to the receiver. The null permission and handler mean no sender permission is checked and
      // onReceive runs on the main thread.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        mContext.registerReceiver(esimDownloadReceiver, intentFilter, null, null,
                Context.RECEIVER_NOT_EXPORTED);
      } else {
        mContext.registerReceiver(esimDownloadReceiver, intentFilter, null, null);
      }
      return esimDownloadReceiver;
  }

  @ReactMethod
  public void checkEsimSupport(Callback errorCallback, Callback successCallback) {
    try {
      boolean isSupported = mEuiccMgr.isEnabled();
      Log.i(MODULE, "Check eSIM support result: " + isSupported);
      // isEnabled is false when the device has no usable eUICC; that is still reported through
      // successCallback, and only an exception goes to errorCallback.
      successCallback.invoke(isSupported);
    } catch (Exception e) {
      Log.e(MODULE, "Check eSIM support failed", e);
      errorCallback.invoke(e.getMessage());
    }
  }

  @ReactMethod
  public void downloadEsim(ReadableMap subscription, final Callback errorCallback, final Callback successCallback) {
    EsimDownloadReceiver esimDownloadReceiver = null;
    try {
      String address = subscription.getString("address");
      String matchingId = subscription.getString("matchingId");
      Log.i(MODULE, "Downloading eSIM: " + address + ", " + matchingId);

      // Registered before the download starts so a fast result broadcast cannot arrive with no
      // receiver listening.
      esimDownloadReceiver = registerDownloadSubscriptionHandlers(errorCallback, successCallback);

      // The two parts are joined with nothing between them: address "abc" and matchingId "123"
      // give the activation code "abc123".
      String activationCode = address + matchingId;
      downloadSubscription(activationCode);
    } catch (Exception e) {
      // A download that failed to start sends no result, so its receiver is unregistered here.
      if (esimDownloadReceiver != null) {
        mContext.unregisterReceiver(esimDownloadReceiver);
      }
      onError(e.getMessage(), errorCallback);
    }
  }
}
