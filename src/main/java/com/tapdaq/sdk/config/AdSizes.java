/*
 * Holds the preset banner sizes as shared StatusInfo constants of width, height and name, and maps
 * a size name back to its constant; fromString compares names case-insensitively, so "Medium" and
 * "MEDIUM" both give MEDIUM.
 */
package com.tapdaq.sdk.config;

import com.tapdaq.sdk.n.StatusInfo;

public class AdSizes {
    public static StatusInfo STANDARD = new StatusInfo(320, 50, "standard");
    public static StatusInfo MEDIUM = new StatusInfo(300, 250, "medium");
    public static StatusInfo LARGE = new StatusInfo(320, 100, "large");
    public static StatusInfo FULL = new StatusInfo(468, 60, "full");
    public static StatusInfo LEADERBOARD = new StatusInfo(728, 90, "leaderboard");
    /**
     * SMART is the only preset with a negative width; the -1 is stored as given.
     */
    public static StatusInfo SMART = new StatusInfo(-1, 50, "smart");

    /**
     * Builds a new StatusInfo on each call, always named "custom", so fromString("custom") matches
     * no preset and falls through to custom(-1, -1).
     */
    public static StatusInfo custom(int width, int height){
        return new StatusInfo(width, height, "custom");
    }

    public static StatusInfo fromString(String adSize){
        if (adSize != null) {
            if (adSize.equalsIgnoreCase(STANDARD.name)) {
                return STANDARD;
            } else if (adSize.equalsIgnoreCase(MEDIUM.name)) {
                return MEDIUM;
            } else if (adSize.equalsIgnoreCase(LARGE.name)) {
                return LARGE;
            } else if (adSize.equalsIgnoreCase(FULL.name)) {
                return FULL;
            } else if (adSize.equalsIgnoreCase(LEADERBOARD.name)) {
                return LEADERBOARD;
            } else if (adSize.equalsIgnoreCase(SMART.name)) {
                return SMART;
            }
        }

        // Null or unknown names fall back to a custom size of -1 x -1
        return custom(-1, -1);
    }

    /**
     * Same values and name as MEDIUM, so fromString("medium") always returns MEDIUM,
     * never this field.
     */
    @Deprecated
    public static StatusInfo MEDIUM_LEGACY = new StatusInfo(300, 250, "medium");
}
