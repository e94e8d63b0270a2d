package predicate

/** The predicates kept until CallbackDispatcher kind 18 clears them. */
class PredicateStore {
    @JvmField
    val entries = mutableListOf<(Any) -> Boolean>()
}
