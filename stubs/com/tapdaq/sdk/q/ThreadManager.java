// Part of the vendored ad-network SDK that the first commit lacks: a small working replacement, called members only.
package com.tapdaq.sdk.q;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's background thread. */
public class ThreadManager {
    private static final ThreadManager instance = new ThreadManager();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "tapdaq");
        thread.setDaemon(true);
        return thread;
    });

    public static ThreadManager getInstance() {
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
