// Stand-in for Firebase Performance's pending metric (a service) under the name that the app gave it.
package transport;

public final class PendingMetric {
    public final Object metric;
    public final Object state;

    public PendingMetric(Object metric, Object state) {
        this.metric = metric;
        this.state = state;
    }
}
