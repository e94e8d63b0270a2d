/*
 * Exposes the held destination subject as a read-only Observable delivered on the io scheduler.
 * Hiding it stops callers from casting the stream back to the subject and pushing values.
 */
package playback.state2


import app.subjects2.SubjectHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import ui.navigation.Destination
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide

class SubjectStateProvider(
    private val store: SubjectHolder<Destination>,
) : StateProvider {

    override fun build(): Observable<out Destination> =
        ObservableHide(store.subject)
            .observeOn(Schedulers.io())

}
