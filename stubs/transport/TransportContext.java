// Stand-in for the Firebase data transport's context (not served) under the name that the app gave it:
// the back end, extras and priority that stored events are sent with.
package transport;

public final class TransportContext {
    private final String backendName;
    private final byte[] extras;
    private final int priority;

    public TransportContext(String backendName, byte[] extras, int priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public String getBackendName() {
        return backendName;
    }

    public byte[] getExtras() {
        return extras;
    }

    public int getPriority() {
        return priority;
    }
}
