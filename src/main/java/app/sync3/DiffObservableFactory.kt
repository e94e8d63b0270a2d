/*
 * Emits a Unit event each time the profile store's credentials change to a different userId. build
 * zips the observed stream with itself shifted by one, keeps the pairs whose userIds differ and
 * maps them to Unit.
 */
package app.sync3

import app.crypto.UserCredentials
import app.session2.ProfileStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

class DiffObservableFactory(val store: ProfileStore): BroadcastSource {

    object PairCombiner : BiFunction<UserCredentials, UserCredentials, Pair<UserCredentials, UserCredentials>> {

        override fun apply(new: UserCredentials, old: UserCredentials): Pair<UserCredentials, UserCredentials> =
            Pair(new, old)

    }

    object ChangeFilter : Predicate<Pair<UserCredentials, UserCredentials>> {

        /**
         * For userIds A, A, B the pairs are (A, A) and (B, A), so only one event fires.
         */
        override fun test(pair: Pair<UserCredentials, UserCredentials>): Boolean =
            pair.first.userId != pair.second.userId

    }

    object ChangeMapper : Function<Pair<UserCredentials, UserCredentials>, Unit> {

        override fun apply(pairs: Pair<UserCredentials, UserCredentials>) {

        }

    }

    override fun build(): Observable<Unit> {
        // zip subscribes to values twice, once directly and once through skip, so the pairs line
        // up only if both subscriptions see the same sequence.
        val values = store.observe()

        // Pairs every value with the one emitted before it
        return Observable.zip(
                values.skip(1),
                values,
                PairCombiner
            )
            .filter(ChangeFilter)
            .map(ChangeMapper)
    }

}
