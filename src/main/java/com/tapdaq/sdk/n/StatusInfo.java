package com.tapdaq.sdk.n;

public class StatusInfo {

    public final int width;
    public final int height;
    /**
     * Marked transient, so Java serialization and JSON serializers that skip transient fields
     * leave the name out.
     */
    public final transient String name;

    public StatusInfo(int pWidth, int pHeight, String pName) {
        width = pWidth;
        height = pHeight;
        name = pName;
    }
}
