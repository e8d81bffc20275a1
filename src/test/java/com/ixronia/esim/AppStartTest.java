package com.ixronia.esim;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.NativeModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /** The native module that JavaScript reaches by this name, as the app's host starts it. */
    public static <T extends NativeModule> T module(String name) {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        for (NativeModule module : app.getReactNativeHost().getNativeModules()) {
            if (module.getName().equals(name)) {
                return (T) module;
            }
        }
        throw new AssertionError("No native module " + name);
    }

    @Test
    public void startGivesTheNativeModulesByName() {
        List<String> names = ((MainApplication) RuntimeEnvironment.getApplication()).getReactNativeHost()
                .getNativeModules().stream().map(NativeModule::getName).collect(Collectors.toList());
        assertEquals(List.of("EsimApi", "AndroidSafetyNetApi", "ThreeDSecure"), names);
    }
}
