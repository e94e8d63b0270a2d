// Stand-in for Firebase Performance's timer (a service) under the name that the app gave it: the time
// since it was made.
package timing;

public class Timer {
    private final long start = System.nanoTime();

    public long elapsedMicros() {
        return (System.nanoTime() - start) / 1000;
    }
}
