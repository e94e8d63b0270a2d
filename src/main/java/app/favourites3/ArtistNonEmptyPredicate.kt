/*
 * Yields true when the result set has one or more rows.
 */
package app.favourites3

import io.reactivex.rxjava3.functions.Function
import io.realm.RealmResults

object ArtistNonEmptyPredicate : Function<RealmResults<*>,Boolean> {
    override fun apply(t: RealmResults<*>): Boolean = t.size > 0
}
