package com.ixronia.esim;

import com.facebook.react.bridge.Promise;

/** Keeps how a native module settled its promise. */
public class TestPromise implements Promise {
    public Object resolved;
    public String rejectCode;
    public String rejectMessage;

    @Override
    public void resolve(Object value) {
        resolved = value;
    }

    @Override
    public void reject(String code, String message) {
        rejectCode = code;
        rejectMessage = message;
    }
}
