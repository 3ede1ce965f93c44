/*
 * Wraps one static single-thread executor, so submitted tasks run in submission order and never in
 * parallel.
 */
package obfuscated;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks one after another on a single background thread.
 */
public final class BackgroundExecutor {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private BackgroundExecutor() {
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
