package com.ixronia.esim.security.safetynet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.util.Base64;

import com.ixronia.esim.AppStartTest;
import com.ixronia.esim.TestPromise;
import com.google.android.gms.common.ConnectionResult;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AndroidSafetyNetApiTest {
    private final AndroidSafetyNetApi safetyNetApi = AppStartTest.module("AndroidSafetyNetApi");
    private final List<Object[]> errors = new ArrayList<>();
    private final List<Object[]> successes = new ArrayList<>();

    private void installPlayServices() {
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.setLongVersionCode(13000000);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
    }

    @Test
    public void isGoogleApiAvailableAnswersWhetherPlayServicesAreInstalled() {
        TestPromise without = new TestPromise();
        safetyNetApi.isGoogleApiAvailable(without);
        installPlayServices();
        TestPromise with = new TestPromise();
        safetyNetApi.isGoogleApiAvailable(with);
        assertEquals(false, without.resolved);
        assertEquals(true, with.resolved);
    }

    @Test
    public void attestGivesAJwsWithTheNonceAndThePackageName() throws Exception {
        installPlayServices();
        safetyNetApi.attest(errors::add, successes::add);
        assertTrue(errors.isEmpty());
        String[] jws = ((String) successes.get(0)[0]).split("\\.", -1);
        assertEquals(3, jws.length);
        JSONObject payload = new JSONObject(new String(Base64.decode(jws[1], Base64.URL_SAFE)));
        assertEquals(16, Base64.decode(payload.getString("nonce"), Base64.DEFAULT).length);
        assertEquals("com.ixronia.esim", payload.getString("apkPackageName"));
    }

    @Test
    public void attestWithoutPlayServicesEndsInApiException() {
        safetyNetApi.attest(errors::add, successes::add);
        assertEquals("ApiException" + ConnectionResult.SERVICE_MISSING, errors.get(0)[0]);
        assertTrue(successes.isEmpty());
    }
}
