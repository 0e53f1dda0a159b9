// Stand-in for the Appnext SDK (an ad service that cannot be had here): called members only.
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String message);
}
