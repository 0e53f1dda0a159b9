package com.tapdaq.sdk.n;

public class StatusInfo {

    public final int code;
    public final int bytes;
    /**
     * Marked transient, so Java serialization and JSON serializers that skip transient fields
     * leave the message out.
     */
    public final transient String message;

    public StatusInfo(int pCode, int pBytes, String pMessage) {
        code = pCode;
        bytes = pBytes;
        message = pMessage;
    }
}
