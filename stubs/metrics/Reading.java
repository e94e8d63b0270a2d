// Stand-in for Firebase Performance's gauge reading (a service) under the name that the app gave it.
package metrics;

public final class Reading {
    public final long micros;

    public Reading(long micros) {
        this.micros = micros;
    }
}
