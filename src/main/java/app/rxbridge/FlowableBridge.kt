package app.rxbridge

/** A Realm result stream read as RxJava's publisher-backed Flowable, under the name that the favourites repositories use. */
typealias FlowableBridge<T> = io.reactivex.rxjava3.internal.operators.flowable.FlowableFromPublisher<T>
