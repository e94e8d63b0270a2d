/*
 * A context of several elements. Lookups try the newest element first, folding visits the oldest
 * first, and removal rebuilds only the links it must change.
 */
package app.graphql2

/** A context of two or more elements: [element] added on top of [left]. */
internal class CombinedContext(
  private val element: ExecutionContext.ContextElement,
  private val left: ExecutionContext,
) : ExecutionContext {
  /**
   * element is checked before left, so a key on top shadows the same key further down.
   */
  override fun <E : ExecutionContext.ContextElement> get(key: ExecutionContext.ContextKey<E>): E? =
    element[key] ?: left[key]

  /**
   * left is folded first, so operation sees elements from the oldest to element last.
   */
  override fun <R> fold(initial: R, operation: (R, ExecutionContext.ContextElement) -> R): R =
    operation(left.fold(initial, operation), element)

  override fun minusKey(key: ExecutionContext.ContextKey<*>): ExecutionContext {
    // When element holds the key it is dropped, and left is returned whole.
    if (element[key] != null) return left
    val newLeft = left.minusKey(key)
    // The same instance is returned when nothing was removed. When left empties, only element
    // remains.
    return if (newLeft === left) this else if (newLeft === EmptyContext) element else CombinedContext(element, newLeft)
  }

  /**
   * Adding EmptyContext returns this unchanged.
   */
  override fun plus(context: ExecutionContext): ExecutionContext =
    if (context === EmptyContext) this else context.fold(this as ExecutionContext, AccumulateElement)
}

