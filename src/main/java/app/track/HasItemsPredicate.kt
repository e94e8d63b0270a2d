/*
 * Maps a Realm result set to a Single of whether it holds any rows, for use with flatMapSingle.
 */
package app.track

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.realm.RealmResults

internal object HasItemsPredicate : Function<RealmResults<*>, Single<Boolean>> {
    override fun apply(t: RealmResults<*>): Single<Boolean> = Single.just(t.size > 0)
}
