// Stand-in for Firebase Performance's gauge collector (a service) under the name that the app gave it:
// sample reads the timer, readings keeps the samples.
package gauges;

import logging.Logger;
import metrics.Reading;
import timing.Timer;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Collector {
    public static final Logger logger = new Logger();
    public final Queue<Reading> readings = new ConcurrentLinkedQueue<>();

    public Reading sample(Timer timer) {
        return new Reading(timer.elapsedMicros());
    }
}
