package queueapi;

/** A queue that offers, polls, tells whether it is empty and clears, as queue.SpscArrayQueue and queue.UnboundedLinkedQueue implement it. */
public interface SimpleQueue<T> {
    boolean offer(T value);

    T poll();

    boolean isEmpty();

    void clear();
}
