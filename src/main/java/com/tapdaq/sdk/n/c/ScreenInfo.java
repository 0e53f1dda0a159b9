/*
 * Records the screen's width, height and density from DeviceUtil for the given context, once, at
 * construction.
 */
package com.tapdaq.sdk.n.c;

import android.content.Context;

import com.tapdaq.sdk.l.DeviceUtil;

public class ScreenInfo {

    private int width;
    private int height;
    private float density;

    public ScreenInfo(Context c) {
        width = DeviceUtil.getScreenWidth(c);
        height = DeviceUtil.getScreenHeight(c);
        density = DeviceUtil.getScreenDensity(c);
    }
}
