package app.serialization.primitives

/**
 * The growing buffer that a primitive array serializer reads its elements into (kotlinx.serialization's
 * PrimitiveArrayBuilder, internal there): [position] counts the elements held, [build] gives them as the array.
 */
public abstract class CoverCardBindingBase<Array> {
    public abstract val position: Int

    public abstract fun ensureCapacity(requiredCapacity: Int = position + 1)

    public abstract fun build(): Array
}
