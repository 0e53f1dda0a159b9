// Stand-in for the Audience Network SDK (an ad service that cannot be had here): called members only.
package com.facebook.ads;

import java.util.ArrayList;
import java.util.List;

public class AdSettings {
    static final List<String> testDevices = new ArrayList<>();

    public static void addTestDevice(String id) {
        testDevices.add(id);
    }
}
