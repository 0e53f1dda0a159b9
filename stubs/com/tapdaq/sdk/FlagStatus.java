// Part of the vendored ad-network SDK that the first commit lacks: a yes/no setting.
package com.tapdaq.sdk;

public enum FlagStatus {
    TRUE,
    FALSE
}
