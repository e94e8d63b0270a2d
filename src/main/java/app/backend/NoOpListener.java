/*
 * Listener that ignores its constructor arguments and whose callback only casts the received
 * object to Observer.
 */
package app.backend;

import listening.Listeners;

public final class NoOpListener implements Listeners.Callback {

    public NoOpListener(int index, Observer.Event event, boolean flag) {
    }

    @Override
    public final void onEvent(Object obj) {
        ((Observer) obj).getClass();
    }
}
