package sleeptimer

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Asks for the custom minutes editor; the screen that shows it watches the requests.
 */
class SleepTimerController {
    private val edits = PublishSubject.create<Unit>()

    fun edit() = edits.onNext(Unit)

    fun observeEdits(): Observable<Unit> = edits.hide()
}
