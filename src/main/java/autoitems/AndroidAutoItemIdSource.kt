package autoitems

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The ids of the car items that the media session is asked to play: remove hands an id on from
 * the session's request to the observers of itemIds, which play the item.
 */
class AndroidAutoItemIdSource {
    private val ids = PublishSubject.create<String>()

    fun itemIds(): Observable<String> = ids.hide()

    fun remove(id: String) = ids.onNext(id)
}
