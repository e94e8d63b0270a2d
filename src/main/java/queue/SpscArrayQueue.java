/*
 * A bounded queue whose slots are the elements of the AtomicReferenceArray it extends, with a null
 * slot meaning the slot is free. offer stores the element and then advances producerIndex; poll
 * reads the slot, advances consumerIndex and then nulls the slot. producerLimit is a plain field
 * used only by offer, and both indices advance with lazySet rather than compare-and-set, so one
 * thread offers and one thread polls.
 */
package queue;

import queueapi.SimpleQueue;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements SimpleQueue<E> {
    public static final Integer MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public final int lookAheadStep;

    public final int mask;
    public final AtomicLong producerIndex;

    public final AtomicLong consumerIndex;
    public long producerLimit;

    public SpscArrayQueue(final int capacity) {
        // The capacity is rounded up to a power of two. For example, a capacity of 10 gives 9,
        // which has 28 leading zeros, so the array gets 1 << 4 = 16 slots, mask is 15 and
        // lookAheadStep is min(10 / 4, 4096) = 2.
        super(1 << (32 - Integer.numberOfLeadingZeros(capacity - 1)));

        this.mask = length() - 1;
        this.producerIndex = new AtomicLong();
        consumerIndex = new AtomicLong();
        lookAheadStep = Math.min(capacity / 4, MAX_LOOKAHEAD_STEP);
    }

    @Override
    public final void clear() {
        while (poll() != null || !isEmpty()) {
            // nothing to do here
        }
    }

    @Override
    public final boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    @Override
    public final boolean offer(E v) {
        if (v == null) {
            throw new NullPointerException("Null is not a valid element");
        }

        AtomicLong producerIdx = this.producerIndex;
        long index = producerIdx.get();

        int mask = this.mask;
        int offset = ((int) index) & mask;

        // q is full when producerIndex == consumerIndex + capacity
        // so:
        if (index >= producerLimit) {
            // poll frees slots in order, so if the slot lookAheadStep ahead is free, every slot up
            // to it is free too, and offer skips these checks until index reaches producerLimit.
            // Otherwise only the current slot is tested, and an occupied slot means the queue is
            // full.
            long lookAheadIndex = index + lookAheadStep;

            if (get(((int) lookAheadIndex) & mask) == null) {
                producerLimit = lookAheadIndex;
            } else if (get(offset) != null) {
                return false;
            }
        }

        lazySet(offset, v);
        producerIdx.lazySet(index + 1);

        return true;
    }

    @Override
    public final E poll() {
        AtomicLong p = consumerIndex;
        long index = p.get();

        int mask = this.mask;
        int offset = ((int) index) & mask;

        E v = get(offset);
        if (v == null) {
            return null;
        }

        // Nulling the slot is what lets offer's null checks reuse it.
        p.lazySet(index + 1);

        lazySet(offset, null);
        return v;
    }
}
