// Stand-in for Media3's listener holder (Media3 is not served) under the name that the app gave it: the
// handler that the events bound to it are delivered through.
package app.backend;

public final class Owner {
    public final Object handler;

    public Owner(Object handler) {
        this.handler = handler;
    }
}
