/*
 * Yields true when a result set holds at least one row, and false for an empty one.
 */
package app.favourites3

import io.reactivex.rxjava3.functions.Function
import io.realm.RealmResults

object AlbumNonEmptyPredicate : Function<RealmResults<*>,Boolean> {
    override fun apply(t: RealmResults<*>): Boolean = t.size > 0
}
