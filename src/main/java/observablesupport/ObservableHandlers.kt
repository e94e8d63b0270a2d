package observablesupport

import io.reactivex.rxjava3.functions.Predicate

/**
 * The predicates that the playback state pipelines hand to takeWhile: DEFAULT keeps every item, so the
 * stream runs until its source ends.
 */
enum class ObservableHandlers : Predicate<Any> {
    DEFAULT;

    override fun test(t: Any): Boolean = true
}
