/*
 * Reports tampering and then tells the user: on creation it logs one analytics event with no
 * parameters, then shows an alert dialog with the tampered title and message whose positive button
 * finishes the activity.
 */
package com.ixronia.esim.security.tamperdetect;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixronia.esim.R;

public class AppTamperedActivity extends Activity {
    private FirebaseAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        // The event name is the public static StringTable.tamperedEventName, and the empty bundle
        // means the event carries no parameters.
        analytics.logEvent(StringTable.tamperedEventName,bundle);
        final Resources res = getResources();
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setTitle(res.getString(R.string.app_tampered_title))
                .setMessage(res.getString(R.string.app_tampered_message))
                .setPositiveButton(android.R.string.yes, (dialog, which) -> finish())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }
}
