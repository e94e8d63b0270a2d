/*
 * Link between a subscriber and a source: request asks for up to n more items, and cancel stops
 * delivery.
 */
package app.rx.subscription;

public interface Subscription {
    void request(long n);
    void cancel();
}
