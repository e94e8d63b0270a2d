// Stand-in for Play services' task executors (not served) under the name that the app gave them.
package concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
}
