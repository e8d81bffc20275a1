/*
 * Stand-in for the SafetyNet attestation service, a server that can't be reached here. With Play
 * services present it answers a JWS whose payload holds the nonce, the time and the calling app's
 * package name. It cannot sign as the server does: its header says "alg":"none" and the signature
 * is empty. The API key is only passed along, never read.
 */
package com.google.android.gms.safetynet;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class SafetyNetClient {
    private static final int JWS_FLAGS = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
    private final Context context;

    SafetyNetClient(Context context) {
        this.context = context;
    }

    public Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) {
        int availability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, 0);
        if (availability != ConnectionResult.SUCCESS) {
            return Task.forException(new ApiException(availability));
        }
        try {
            JSONObject payload = new JSONObject()
                    .put("nonce", Base64.encodeToString(nonce, Base64.NO_WRAP))
                    .put("timestampMs", System.currentTimeMillis())
                    .put("apkPackageName", context.getPackageName());
            String jws = encode("{\"alg\":\"none\"}") + "." + encode(payload.toString()) + ".";
            return Task.forResult(new SafetyNetApi.AttestationResponse(jws));
        } catch (JSONException e) {
            return Task.forException(e);
        }
    }

    private static String encode(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), JWS_FLAGS);
    }
}
