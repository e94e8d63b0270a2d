package util;

/** A group of listeners: an event reaches each of them through a TargetConsumer. */
public final class ListenerGroup {
    /** Hands an event to one listener of the group. */
    public interface TargetConsumer {
        void accept(Object target);
    }
}
