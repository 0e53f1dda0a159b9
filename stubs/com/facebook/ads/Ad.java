// Stand-in for the Audience Network SDK (an ad service that cannot be had here): called members only.
package com.facebook.ads;

public interface Ad {
}
