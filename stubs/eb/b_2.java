// Stands in for the Firebase data transport's SynchronizationGuard (not served) under the name that a
// shrinker gave it: a_2 is its critical section, whose f runs under the guard's lock.
package eb;

public interface b_2 {
    interface a_2 {
        Object f();
    }
}
