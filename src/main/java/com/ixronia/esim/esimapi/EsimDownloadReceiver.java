/*
 * Turns EuiccManager download broadcasts into calls on the JavaScript callbacks passed to one
 * downloadEsim request. onReceive reads the result code set by the platform and hands a resolvable
 * error to startResolution. startResolution shows the system resolution screen and asks for the
 * next result under a second action. Any other result is reported as success or error.
 */
package com.ixronia.esim.esimapi;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.telephony.euicc.EuiccManager;
import android.util.Log;

import com.facebook.react.bridge.Callback;

/**
 * Receiver for one download. It stays registered through a resolvable error, because the
 * resolution result comes back to this same receiver, and unregisters after any other result or
 * a resolution that cannot start.
 */
public class EsimDownloadReceiver extends BroadcastReceiver {

    private static final String MODULE = "EsimApi";
    public static final String ACTION_RESOLVE_DOWNLOAD_SUBSCRIPTION =
            "resolve_download_subscription";
    private static final String ACTION_DOWNLOAD_SUBSCRIPTION = "download_subscription";
    /**
     * Detailed code the platform adds to result intents; it is only logged here, and read as 0
     * when absent.
     */
    private static final String EXTRA_RESULT_DETAIL_CODE = "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DETAILED_CODE";

    private final Callback errorCallback;
    private final Callback successCallback;
    private final EuiccManager euiccManager;
    private final Activity activity;
    private final Context context;
    /**
     * Static and shared by every receiver; each constructor adds both actions to it before EsimApi
     * registers the new instance with it.
     */
    public static IntentFilter intentFilter = new IntentFilter();

    public EsimDownloadReceiver(Callback errorCallback, Callback successCallback, EuiccManager euiccManager, Activity activity, Context context) {
        intentFilter.addAction(ACTION_DOWNLOAD_SUBSCRIPTION);
        intentFilter.addAction(ACTION_RESOLVE_DOWNLOAD_SUBSCRIPTION);
        this.errorCallback = errorCallback;
        this.successCallback = successCallback;
        this.euiccManager = euiccManager;
        this.activity = activity;
        this.context = context;
    }

    private void startResolution(Intent intent, Context context) {
        Intent resultCallbackIntent =
                new Intent(ACTION_RESOLVE_DOWNLOAD_SUBSCRIPTION);
        resultCallbackIntent.setPackage(context.getPackageName());
        // Same request code 0 and flags as the download PendingIntent; the different action keeps
        // the two apart, and the package limits delivery to this app.
        PendingIntent callbackIntent =
                PendingIntent.getBroadcast(
                        context,
                        0,
                        resultCallbackIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        try {
            // The received intent is passed back as the resolution intent, and activity is the one
            // current when the receiver was created. The user's answer comes back as a new
            // broadcast to this receiver.
            euiccManager.startResolutionActivity(activity, 0,intent, callbackIntent);
        } catch (IntentSender.SendIntentException e) {
            // No resolution result will come, so the download ends here as an error.
            reportError("Could not start download resolution" + e.getMessage());
            this.context.unregisterReceiver(this);
        }
    }

    private void reportError(String errorMessage) {
        Log.e(MODULE, errorMessage);
        try {
            // Called with no arguments; the catch keeps a failed invocation from escaping
            // onReceive or startResolution.
            errorCallback.invoke();
        } catch (Exception e) {
            Log.e(MODULE, "Esim onError donload error - " + errorMessage);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final int resultCode = getResultCode();
        int detailedCode = intent.getIntExtra(EXTRA_RESULT_DETAIL_CODE, 0);
        String action = intent.getAction();
        Log.i(MODULE, "Download Result: " + resultCode + " Detail: " + detailedCode + " Action: " + action);

        switch (resultCode) {
            case EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR:
                Log.i(MODULE, "Download resolvable error");
                startResolution(intent, context);
                break;
            case EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK:
                Log.i(MODULE, "Download ok");
                // The OK code itself is passed, so JavaScript can compare it with EsimApi's
                // Success constant.
                successCallback.invoke(resultCode);
                break;
            case EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR:
                reportError("Download error");
                break;
                default:
                reportError("Download error (Unknown)");
                break;
        }
        // Stay registered while a resolution is pending
        if (EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR != resultCode) {
            // Uses the field because the receiver was registered on that context; the context
            // passed to onReceive may be a different object.
            this.context.unregisterReceiver(this);
        }
    }
}
