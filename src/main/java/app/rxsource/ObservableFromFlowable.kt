package app.rxsource

/** RxJava's Observable over a Flowable (a publisher), under the name that the favourites repositories use. */
typealias ObservableFromFlowable<T> = io.reactivex.rxjava3.internal.operators.observable.ObservableFromPublisher<T>
