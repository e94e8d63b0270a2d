/*
 * Predicate that keeps only Optionals holding a value.
 */
package app.flow3

import io.reactivex.rxjava3.functions.Predicate
import java.util.Optional

internal object PresentFilter : Predicate<Optional<*>> {
    override fun test(it: Optional<*>) = it.isPresent
}
