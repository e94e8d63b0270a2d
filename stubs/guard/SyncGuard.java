// Stand-in for the Firebase data transport's synchronization guard (not served) under the name that the
// app gave it: a task runs inside the store's critical section and returns its result.
package guard;

public final class SyncGuard {
    public interface Task {
        Object execute();
    }
}
