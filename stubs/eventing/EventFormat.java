// Stand-in for the Firebase data transport's encoding (not served) under the name that the app gave it:
// the name of the format that an event's payload is written in.
package eventing;

public final class EventFormat {
    public final String name;

    public EventFormat(String name) {
        this.name = name;
    }
}
