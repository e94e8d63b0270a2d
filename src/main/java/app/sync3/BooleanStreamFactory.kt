/*
 * Emits true each time token presence flips after its first known value. Presence is mapped and
 * made distinct, scan folds it into a newest-first list of the last two values, and the filters
 * keep only full lists whose members differ. The stream is built once in init, and build returns
 * that same instance.
 */
package app.sync3

import app.session2.SessionTokenStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

class BooleanStreamFactory(store: SessionTokenStore) : ObservableFactory {

    /**
     * Keeps at most two values, newest first: [] with true gives [true], then false gives [false,
     * true].
     */
    object BooleanFolder : BiFunction<List<Boolean>, Boolean, List<Boolean>> {

        override fun apply(
                currentPair: List<Boolean>,
                isLoggedIn: Boolean
        ): List<Boolean> =
            if (currentPair.isEmpty()) listOf(isLoggedIn) else listOf(isLoggedIn, currentPair.first())

    }

    object PairSizeFilter : Predicate<List<Boolean>> {

        override fun test(
                pair: List<Boolean>
        ): Boolean =
            pair.size == 2

    }

    object DifferFilter : Predicate<List<Boolean>> {

        override fun test(
                pair: List<Boolean>
        ): Boolean =
            pair.first() != pair.last()

    }

    object TrueMapper : Function<List<Boolean>, Boolean> {

        override fun apply(
                pairs: List<Boolean>
        ): Boolean =
            true

    }

    val stream: Observable<Boolean>

    init {
        // Emits true each time the token presence changes after its first value
        val values = store.tokenChanges()
                .map { it.isPresent }
                .distinctUntilChanged()

        // scan emits the empty seed first, and both it and the one-item list are dropped by the
        // size filter.
        stream = values.scan(
                emptyList<Boolean>(),
                BooleanFolder
            )
            .filter(PairSizeFilter)
            .filter(DifferFilter)
            .map(TrueMapper)
    }

    override fun build(): Observable<Boolean> =
        stream

}
