// Stand-in for Media3's FlagSet (Media3 is not served) under the name that the app gave it: the events
// that a listener is told of.
package media;

public final class EventFlags {
    public final int flags;

    public EventFlags(int flags) {
        this.flags = flags;
    }
}
