/*
 * Folds an element into a context after removing its key, and returns the bare element when
 * nothing else remains.
 */
package app.graphql2

internal val AccumulateElement: (ExecutionContext, ExecutionContext.ContextElement) -> ExecutionContext =
        { acc, element ->
          val minusKey = acc.minusKey(element.key)
          if (minusKey === EmptyContext) element else {
            CombinedContext(element, minusKey)
          }
        }
