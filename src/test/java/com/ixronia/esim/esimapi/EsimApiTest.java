package com.ixronia.esim.esimapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.euicc.EuiccManager;

import com.facebook.react.bridge.Callback;
import com.ixronia.esim.AppStartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EsimApiTest {
    private final EsimApi esimApi = AppStartTest.module("EsimApi");
    private final List<Object[]> errors = new ArrayList<>();
    private final List<Object[]> successes = new ArrayList<>();
    private final Callback errorCallback = errors::add;
    private final Callback successCallback = successes::add;

    private void setEuiccEnabled(boolean enabled) {
        EuiccManager euiccManager = (EuiccManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.EUICC_SERVICE);
        shadowOf(euiccManager).setIsEnabled(enabled);
    }

    private void download(String address, String matchingId) {
        esimApi.downloadEsim(Map.of("address", address, "matchingId", matchingId)::get,
                errorCallback, successCallback);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void checkEsimSupportAnswersWhetherTheEuiccIsEnabled() {
        esimApi.checkEsimSupport(errorCallback, successCallback);
        setEuiccEnabled(true);
        esimApi.checkEsimSupport(errorCallback, successCallback);
        assertEquals(false, successes.get(0)[0]);
        assertEquals(true, successes.get(1)[0]);
        assertTrue(errors.isEmpty());
        assertEquals(EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK, esimApi.getConstants().get("Success"));
    }

    @Test
    public void downloadGoesThroughTheResolutionToSuccessAndUnregisters() {
        setEuiccEnabled(true);
        download("LPA:1$smdp.example.com$", "MATCHING-ID-1");
        assertEquals(1, successes.size());
        assertEquals(0, successes.get(0)[0]);
        assertTrue(errors.isEmpty());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent("resolve_download_subscription")).isEmpty());
    }

    @Test
    public void downloadEndsInErrorForAnEmptyMatchingIdOrADisabledEuicc() {
        setEuiccEnabled(true);
        download("LPA:1$smdp.example.com$", "");
        setEuiccEnabled(false);
        download("LPA:1$smdp.example.com$", "MATCHING-ID-1");
        assertEquals(2, errors.size());
        assertEquals(0, errors.get(0).length);
        assertTrue(successes.isEmpty());
    }
}
