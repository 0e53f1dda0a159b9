/*
 * Lists the stages a configuration can be in and gives each one a display label through GetString.
 */
package com.tapdaq.sdk.config;

public enum ConfigStatus {

    NOT_INTEGRATED,
    NO_CONFIGURATION,
    READY,
    FAILED,
    CONFIGURATION_TIMEOUT,
    CONFIGURING;

    public static final String NOT_INTEGRATED_STR = "Not Integrated";
    public static final String NO_CONFIGUATION_STR = "No Configuration";
    public static final String READY_STR = "Ready";
    public static final String FAILED_STR = "Failed";
    public static final String CONFIGURATION_TIMEOUT_STR = "Configuration Timed out";
    public static final String CONFIGURING_STR = "Configuring";

    /**
     * Each constant maps to its matching _STR label, e.g. CONFIGURATION_TIMEOUT gives
     * "Configuration Timed out"; the default branch is reached by none of the six constants, and a
     * null status throws NullPointerException at the switch.
     */
    public static String GetString(ConfigStatus status)
    {
        switch (status){
            case NOT_INTEGRATED:
                return NOT_INTEGRATED_STR;
            case NO_CONFIGURATION:
                return NO_CONFIGUATION_STR;
            case READY:
                return READY_STR;
            case FAILED:
                return FAILED_STR;
            case CONFIGURATION_TIMEOUT:
                return CONFIGURATION_TIMEOUT_STR;
            case CONFIGURING:
                return CONFIGURING_STR;
            default:
                return "";
        }
    }

}
