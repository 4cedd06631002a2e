// Stand-in for the Meta Audience Network SDK's AdSettings (ad service, not rebuilt): test devices are only recorded.
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

public final class AdSettings {
    public static final Set<String> testDevices = new HashSet<>();

    public static void addTestDevice(String deviceHash) {
        testDevices.add(deviceHash);
    }
}
