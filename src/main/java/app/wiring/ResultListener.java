/*
 * Callback for a transport outcome: a failure, or progress with an attempt count and flag.
 */
package app.wiring;

import transport.TransportContext;

public interface ResultListener {
    void onFailure(TransportContext context, int attempt);

    void onProgress(TransportContext context, int attempt, boolean flag);
}
