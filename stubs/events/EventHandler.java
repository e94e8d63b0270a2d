// Stand-in for Firebase's component event handler (a service) under the name that the app gave it.
package events;

public interface EventHandler {
    void handle(Event event);
}
