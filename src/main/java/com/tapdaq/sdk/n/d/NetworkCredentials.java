/*
 * Declares no fields or methods of its own.
 */
package com.tapdaq.sdk.n.d;

public class NetworkCredentials {
}
