/*
 * An unbounded linked queue that always keeps one consumed stub node at consumerNode; each item
 * lives in a node after that stub. offer appends by atomically swapping producerNode to the new
 * node and then linking the old tail to it, so concurrent producers each link onto a distinct
 * predecessor. poll moves consumerNode to the next node, nulls that node's item and uses it as the
 * new stub. consumerNode is updated with lazySet rather than an atomic exchange, so poll is
 * written for a single consumer.
 */
package queue;

import queueapi.SimpleQueue;

import java.util.concurrent.atomic.AtomicReference;

public final class UnboundedLinkedQueue<T> implements SimpleQueue<T> {
    public final AtomicReference<Node<T>> producerNode = new AtomicReference<>();
    public final AtomicReference<Node<T>> consumerNode = new AtomicReference<>();

    public static final class Node<E> extends AtomicReference<Node<E>> {
        public E item;

        public Node() {
        }

        public Node(E item) {
            this.item = item;
        }
    }

    public UnboundedLinkedQueue() {
        // Both references start at the same empty node, which is how isEmpty recognises an empty
        // queue.
        Node<T> c = new Node<>();
        consumerNode.lazySet(c);
        producerNode.getAndSet(c);
    }

    @Override
    public final void clear() {
        while (poll() != null && !isEmpty()) {
            // poll until drained
        }
    }

    @Override
    public final boolean isEmpty() {
        return consumerNode.get() == producerNode.get();
    }

    @Override
    public final boolean offer(T v) {
        if (v == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        Node<T> nextNode = new Node<>(v);
        Node<T> prevProducerNode = producerNode.getAndSet(nextNode);
        prevProducerNode.lazySet(nextNode);
        return true;
    }

    @Override
    public final T poll() {
        AtomicReference<Node<T>> consumerRef = consumerNode;
        Node<T> c = consumerRef.get();
        Node<T> n = c.get();

        if (n != null) {
            T item = n.item;
            n.item = null;
            consumerRef.lazySet(n);
            return item;
        }

        if (c != producerNode.get()) {
            // a producer has swapped in a new node but not yet linked it; wait for the link
            do {
                n = c.get();
            } while (n == null);

            T item = n.item;
            n.item = null;

            consumerRef.lazySet(n);
            return item;
        }
        return null;
    }
}
