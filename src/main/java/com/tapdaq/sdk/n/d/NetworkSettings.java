/*
 * Raw, untyped HashMap with no added members, holding settings as key-value pairs.
 */
package com.tapdaq.sdk.n.d;

import java.util.HashMap;

public class NetworkSettings extends HashMap {
}
