package app.graphql2

/**
 * A set of [ContextElement]s, each looked up by its [ContextKey].
 */
interface ExecutionContext {
  interface ContextKey<E : ContextElement>

  /**
   * An element of the [ExecutionContext]. An element of the context is a context by itself.
   */
  interface ContextElement : ExecutionContext {
    /**
     * A key of this [ContextElement] instance.
     */
    val key: ContextKey<*>

    /**
     * The cast relies on each key being used by only one element type.
     */
    @Suppress("UNCHECKED_CAST")
    operator override fun <E : ContextElement> get(key: ContextKey<E>): E? =
        if (this.key == key) this as E else null

    /**
     * Removing its own key gives EmptyContext, which AccumulateElement checks by identity.
     */
    override fun minusKey(key: ContextKey<*>): ExecutionContext =
        if (this.key == key) EmptyContext else this
  }
  
  companion object {
    @JvmField
    val initialValue: Int = 0
  }

  /**
   * Returns null when no element with this key is present.
   */
  operator fun <E : ContextElement> get(key: ContextKey<E>): E?

  fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R

  fun plus(context: ExecutionContext): ExecutionContext

  fun minusKey(key: ContextKey<*>): ExecutionContext
}
