/*
 * Runnable that delivers one text message to the listener registered on a CastSession for the
 * message's namespace, or logs and drops the message when no listener is registered.
 */
package cast.internal;

import castclient.ChannelHub;

public final class NamespaceMessageTask
implements Runnable {
    public final String namespace;
    public final CastSession owner;
    public final String message;

    public NamespaceMessageTask(CastSession castSession, String string, String string2) {
        this.owner = castSession;
        this.namespace = string;
        this.message = string2;
    }

    @Override
    public final void run() {
        ChannelHub.MessageListener messageListener;
        // Only the map lookup holds the lock; the listener is called after the lock is released,
        // so a slow listener does not hold up other users of the map.
        synchronized (this.owner.namespaceListeners) {
            messageListener = (ChannelHub.MessageListener)this.owner.namespaceListeners.get(this.namespace);
        }
        if (messageListener != null) {
            messageListener.onMessageReceived(this.owner.client, this.namespace, this.message);
            return;
        }
        // A namespace with no registered listener is not an error here; the message is logged once
        // and then lost.
        CastSession.logger.log("Discarded message for unknown namespace '%s'", new Object[]{this.namespace});
    }
}
