// Stand-in for Firebase's component event (a service) under the name that the app gave it: its payload.
package events;

public class Event {
    public final Object payload;

    public Event(Object payload) {
        this.payload = payload;
    }
}
