package com.ixronia.esim.threedsecure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ixronia.esim.AppStartTest;
import com.ixronia.esim.TestPromise;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import d.b.a.i.f_2;

@RunWith(RobolectricTestRunner.class)
public class ThreeDSecureTest {
    private static final String SERVER_JWT = "eyJhbGciOiJIUzI1NiJ9.eyJqdGkiOiIxIn0.c2lnbmF0dXJl";
    private final ThreeDSecure threeDSecure = AppStartTest.module("ThreeDSecure");

    @Before
    public void setUpSession() {
        TestPromise setup = new TestPromise();
        threeDSecure.setupCardinalSession("STAGING", setup);
        assertEquals("SUCESS", setup.resolved);
    }

    @Test
    public void setupInitialCallResolvesASessionIdForAJwtAndRejectsAMalformedOne() {
        TestPromise good = new TestPromise();
        threeDSecure.setupInitialCall(SERVER_JWT, good);
        assertNotNull(good.resolved);
        TestPromise malformed = new TestPromise();
        threeDSecure.setupInitialCall("not-a-jwt", malformed);
        assertNull(malformed.resolved);
        assertEquals("SETUP_WITH_JWT_ERROR_CODE", malformed.rejectCode);
    }

    @Test
    public void continueWithTransactionIdSettlesByTheChallengeResult() {
        TestPromise unpaid = new TestPromise();
        threeDSecure.continueWithTransactionId(SERVER_JWT, "transaction-1", unpaid);
        assertEquals("PAYMENT_VALIDATE_ERROR_CODE", unpaid.rejectCode);
        assertNotNull(unpaid.rejectMessage);

        d.b.a.a_2.a().setNextChallengeAction(f_2.ActionCode.CANCEL);
        TestPromise cancelled = new TestPromise();
        threeDSecure.continueWithTransactionId(SERVER_JWT, "transaction-2", cancelled);
        assertEquals("CANCEL", cancelled.rejectMessage);

        d.b.a.a_2.a().setNextChallengeAction(f_2.ActionCode.SUCCESS);
        TestPromise paid = new TestPromise();
        threeDSecure.continueWithTransactionId(SERVER_JWT, "transaction-3", paid);
        assertEquals(SERVER_JWT, paid.resolved);
    }
}
