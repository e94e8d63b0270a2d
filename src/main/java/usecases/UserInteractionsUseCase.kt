package usecases

import adsignals.AdSignal
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** The signals that stop or resume what the user does while an ad plays. */
class UserInteractionsUseCase {
    @JvmField val signals = Signals()

    class Signals {
        private val subject = PublishSubject.create<AdSignal>()

        fun emit(signal: AdSignal) = subject.onNext(signal)

        fun observe(): Observable<AdSignal> = subject
    }
}
