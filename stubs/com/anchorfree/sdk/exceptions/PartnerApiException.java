// Stand-in for the VPN SDK (a service that cannot be had here): called members only; login, session and state live in memory.
package com.anchorfree.sdk.exceptions;

/** An error answered by the partner backend; its content names it, such as NOT_AUTHORIZED. */
public class PartnerApiException extends Exception {
    private final String content;

    public PartnerApiException(String content) {
        super(content);
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
