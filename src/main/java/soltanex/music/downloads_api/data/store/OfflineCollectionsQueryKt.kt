package soltanex.music.downloads_api.data.store

import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.rxjava3.core.Observable
import io.realm.RealmQuery
import io.realm.RealmResults

/**
 * Creates an [Observable] that performs a [findAll] on the underlying [RealmQuery]
 * and streams the corresponding [RealmResults].
 *
 * @return Observable<(out) RealmResults<(out) T>>
 */
fun <T> RealmQuery<T>.toRxJava3(): Observable<RealmResults<T>> =
    RxJavaBridge.toV3Observable(
        this.findAll().asFlowable().toObservable()
    )
