/*
 * Source contract with one method: subscribe hands a Reactive Streams Subscriber to the source.
 */
package app.rx.subscription;

import org.reactivestreams.Subscriber;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
