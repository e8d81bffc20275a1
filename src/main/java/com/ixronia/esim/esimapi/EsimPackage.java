package com.ixronia.esim.esimapi;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.ixronia.esim.security.safetynet.AndroidSafetyNetApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registers the eSIM module and the SafetyNet attestation module with React Native.
 */
public class EsimPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new EsimApi(reactContext));
        modules.add(new AndroidSafetyNetApi(reactContext));
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
