/*
 * Stand-in for the phone's eUICC and its eUICC service, a device that Robolectric does not have.
 * It answers an app without carrier privileges as a phone does: a download needs the user's
 * consent, given in the resolution activity, and succeeds when the activation code has the form
 * [LPA:]1$<SM-DP+ address>$<matching id>. Named in robolectric.properties; setIsEnabled still works.
 */
package euicc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEuiccManager;

@Implements(value = EuiccManager.class, minSdk = Build.VERSION_CODES.P)
public class ShadowEuiccDevice extends ShadowEuiccManager {
    private String activationCode;

    @Implementation
    protected void downloadSubscription(
            DownloadableSubscription subscription, boolean switchAfterDownload, PendingIntent callbackIntent) {
        if (!isEnabled()) {
            answer(callbackIntent, EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR);
            return;
        }
        activationCode = subscription.getEncodedActivationCode();
        answer(callbackIntent, EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR);
    }

    @Implementation
    protected void startResolutionActivity(
            Activity activity, int requestCode, Intent resultIntent, PendingIntent callbackIntent) {
        boolean valid = activationCode != null && activationCode.matches("(LPA:)?1\\$[^$]+\\$[^$]+");
        answer(callbackIntent, valid
                ? EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK : EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR);
    }

    private static void answer(PendingIntent callbackIntent, int resultCode) {
        try {
            callbackIntent.send(RuntimeEnvironment.getApplication(), resultCode, null);
        } catch (PendingIntent.CanceledException e) {
            // Nobody waits for a cancelled callback.
        }
    }
}
