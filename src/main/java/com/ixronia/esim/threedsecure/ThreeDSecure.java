/*
 * Exposes a native library to React Native JavaScript as promise-returning methods that share one
 * cardinal instance fetched in the constructor. setupCardinalSession configures it for an
 * environment, setupInitialCall hands it a server JWT and resolves with a consumer session id, and
 * continueWithTransactionId validates a transaction against the current activity. Each method
 * turns thrown exceptions and failure callbacks into rejections under its own error code, while
 * getConstants exports the codes callers pass in or compare against.
 */
package com.ixronia.esim.threedsecure;

import android.content.Context;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import d.b.a.h.c_2;
import d.b.a.i.f_2;
import d.b.a.j.b_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class ThreeDSecure extends ReactContextBaseJavaModule {
    /**
     * Fetched once per module instance; every bridge method calls into this same object.
     */
    private d.b.a.a_2 cardinal;
    /**
     * Used as the rejection message for a CANCEL outcome, so JavaScript can tell cancellation from
     * other failures by comparing with the exported constant.
     */
    private static final String ERROR_CANCEL_REASON = "CANCEL";
    private static final String PRODUCTION_ENVIRONMENT_CODE = "PRODUCTION";
    private static final String STAGING_ENVIRONMENT_CODE = "STAGING";
    private static final String PAYMENT_VALIDATE_ERROR_CODE = "PAYMENT_VALIDATE_ERROR_CODE";
    private static final String SETUP_SESSION_ERROR_CODE = "SETUP_SESSION_ERROR_CODE";
    private static final String SETUP_WITH_JWT_ERROR_CODE = "SETUP_WITH_JWT_ERROR_CODE";

    ThreeDSecure(ReactApplicationContext reactContext) {
        super(reactContext);
        this.cardinal = d.b.a.a_2.a();
    }

    @Override
    public String getName() {
        return "ThreeDSecure";
    }

    @Override
    public Map<String, Object> getConstants() {
        // Only the environment codes and the cancel reason are exported; the error codes passed to
        // reject are not.
        Map<String, Object> constants = new HashMap<>();
        constants.put("PRODUCTION_ENVIRONMENT_CODE", PRODUCTION_ENVIRONMENT_CODE);
        constants.put("STAGING_ENVIRONMENT_CODE", STAGING_ENVIRONMENT_CODE);
        constants.put("ERROR_CANCEL_REASON", ERROR_CANCEL_REASON);
        return constants;
    }

    @ReactMethod
    protected void setupCardinalSession(String environment, final Promise promise) {
        // Staging is the default: only an exact, case-sensitive match of "PRODUCTION" switches to
        // production, so "production", "STAGING" or any unknown string all configure staging.
        d.b.a.h.a_2 env = d.b.a.h.a_2.STAGING;
        if (environment.equals(PRODUCTION_ENVIRONMENT_CODE)) {
            env = d.b.a.h.a_2.PRODUCTION;
        }

        try {
            d.b.a.i.b_2 cardinalConfigurationParameters = new d.b.a.i.b_2();
            cardinalConfigurationParameters.a(env);
            cardinalConfigurationParameters.b(8000);
            cardinalConfigurationParameters.a(5);
            JSONArray arr = new JSONArray();
            arr.put(d.b.a.h.b_2.OTP);
            arr.put(d.b.a.h.b_2.SINGLE_SELECT);
            arr.put(d.b.a.h.b_2.MULTI_SELECT);
            arr.put(d.b.a.h.b_2.OOB);
            arr.put(d.b.a.h.b_2.HTML);
            cardinalConfigurationParameters.a(arr);
            cardinalConfigurationParameters.a(c_2.BOTH);
            cardinalConfigurationParameters.a(new d.b.d.c.f_2());

            cardinal.a(getReactApplicationContext(), cardinalConfigurationParameters);
            // Resolves as soon as the configuration call returns; any exception while building or
            // applying the parameters rejects with SETUP_SESSION_ERROR_CODE instead.
            promise.resolve("SUCESS");
        } catch (Exception e) {
            promise.reject(SETUP_SESSION_ERROR_CODE, e.getMessage());
        }
    }

    @ReactMethod
    public void setupInitialCall(String serverJwt, final Promise promise) {
        try {
            // The promise settles from whichever callback the library invokes: the one-string
            // overload resolves with the consumer session id, the other rejects with the
            // response's b() text. The catch covers only exceptions thrown synchronously by this
            // call.
            cardinal.a(serverJwt, new d.b.a.j.a_2() {
                @Override
                public void a(String consumerSessionId) {
                    promise.resolve(consumerSessionId);
                }

                @Override
                public void a(f_2 validateResponse, String serverJwt) {
                    promise.reject(SETUP_WITH_JWT_ERROR_CODE, validateResponse.b());
                }
            });
        } catch (Exception e) {
            promise.reject(SETUP_WITH_JWT_ERROR_CODE, e.getMessage());
        }
    }

    @ReactMethod
    public void continueWithTransactionId(String serverJwt, String transactionId, final Promise promise) {
        try {
            b_2 cardinalValidateReceiver = new b_2() {
                @Override
                public void a(Context context, f_2 validateResponse, String serverJwt) {
                    // CANCEL rejects with the fixed cancel reason rather than the response text;
                    // ERROR, TIMEOUT and FAILURE reject with b(); NOACTION and SUCCESS resolve
                    // with the JWT handed to this callback, which shadows the method's serverJwt
                    // argument.
                    switch (validateResponse.a()) {
                        case CANCEL:
                            promise.reject(PAYMENT_VALIDATE_ERROR_CODE, ERROR_CANCEL_REASON);
                            break;
                        case ERROR:
                        case TIMEOUT:
                        case FAILURE:
                            promise.reject(PAYMENT_VALIDATE_ERROR_CODE, validateResponse.b());
                            break;
                        case NOACTION:
                        case SUCCESS:
                            promise.resolve(serverJwt);
                            break;
                    }
                }
            };

            // Only starts validation; the receiver above settles the promise later.
            cardinal.a(serverJwt, transactionId, getCurrentActivity(), cardinalValidateReceiver);
        } catch (Exception e) {
            promise.reject(PAYMENT_VALIDATE_ERROR_CODE, e.getMessage());
        }
    }
}
