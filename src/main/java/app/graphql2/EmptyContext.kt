/*
 * Stands for a context with no elements: lookups give null, folds return the initial value, and
 * adding a context returns that context unchanged.
 */
package app.graphql2

internal object EmptyContext : ExecutionContext {
    override fun <E : ExecutionContext.ContextElement> get(key: ExecutionContext.ContextKey<E>): E? {
        return null
    }

    override fun <R> fold(initial: R, operation: (R, ExecutionContext.ContextElement) -> R): R = initial
    override fun minusKey(key: ExecutionContext.ContextKey<*>): ExecutionContext = this

    override fun plus(context: ExecutionContext): ExecutionContext = context
}
