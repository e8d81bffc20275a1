/*
 * Gives JavaScript a Google Play services availability check and SafetyNet attestation. attest
 * draws a random nonce and picks the API key from SafetyNetConfig by environment. When the Play
 * services task finishes, it forwards the JWS result or an error string through the callbacks.
 */
package com.ixronia.esim.security.safetynet;

import android.util.Log;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.safetynet.SafetyNet;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class AndroidSafetyNetApi extends ReactContextBaseJavaModule {
    private static final String MODULE = "AndroidSafetyNetApi";

    public AndroidSafetyNetApi(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return MODULE;
    }

    @ReactMethod
    public void isGoogleApiAvailable(Promise promise) {
        // See if Google Play Services is available
        boolean isAvailable = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(getReactApplicationContext(), 13000000) == ConnectionResult.SUCCESS;

        // Resolves with false for any result other than SUCCESS and never rejects.
        promise.resolve(isAvailable);
    }

    @ReactMethod
    public void attest(final Callback errorCallback, final Callback successCallback) {
        final ReactApplicationContext reactContext = getReactApplicationContext();
        // Generate a random nonce
        byte[] nonce = new byte[16];
        try
        {
            // If no strong algorithm exists, the error goes to JavaScript and no attestation is
            // started.
            SecureRandom.getInstanceStrong().nextBytes(nonce);
        }
        catch(NoSuchAlgorithmException e)
        {
            Log.e(MODULE, "Android attest error", e);
            errorCallback.invoke(e.getMessage());
            return;
        }

        String apiKey;
        // Any value other than production, in any letter case, selects the sandbox key.
        if (SafetyNetConfig.getEnvironment().equalsIgnoreCase("production")) {
            apiKey = SafetyNetConfig.getProductionApiKey();
        } else {
            apiKey = SafetyNetConfig.getSandboxApiKey();
        }

        SafetyNet.getClient(reactContext).attest(nonce, apiKey)
                .addOnSuccessListener(response -> {
                    // The listeners run when the task completes, after attest has returned, so at
                    // most one of the two callbacks is invoked per request.
                    successCallback.invoke(response.getJwsResult());
        })
                .addOnFailureListener(e -> {
                    String error;
                    // ApiException errors become "ApiException" followed directly by the status
                    // code, so status 7 gives "ApiException7"; other errors pass their message,
                    // which may be null.
                    if (e instanceof ApiException)
                    {
                        //An error with Google Play services has occurred.
                        error = "ApiException" + ((ApiException) e).getStatusCode();
                    }
                    else
                    {
                        //Unknown type of error has occured.
                        Log.d(MODULE, "Error: " + e.getMessage());
                        error = e.getMessage();
                    }
                    errorCallback.invoke(error);
        });
    }
}
