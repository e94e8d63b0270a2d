package app.rx.subscription;

public interface Publisher<T> {
    /**
     * Accepts a subscriber of T or of any supertype of T.
     */
    void subscribe(Subscriber<? super T> subscriber);
}
