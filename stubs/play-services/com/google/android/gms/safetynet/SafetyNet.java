/* Stand-in for Google Play services' SafetyNet entry point: gives the attestation client. */
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {
    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient(context);
    }
}
