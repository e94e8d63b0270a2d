package playback.state2

import io.reactivex.rxjava3.core.s

import app.subjects2.SubjectHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.x_2
import io.reactivex.rxjava3.schedulers.Schedulers
import ui.navigation.Destination

/**
 * Exposes destinations from the same holder's subject that ActionDispatcher writes into.
 */
class SubjectStateProvider(
    private val store: SubjectHolder<Destination>,
) : StateProvider {

    override fun build(): Observable<out Destination> =
        x_2(store.subject)
            .s(Schedulers.io())

}
