// Stands in for two of RxJava 3's Flowable operators under the names that a shrinker gave them. Their one
// caller (app.flow3.TokenClaimCompletable) hands each a Flowable and hands the result to
// Completable.fromPublisher, which passes on only completion or error; which operators they were can't be
// read from it, so each is a real operator that passes items, completion and error on: f drops items that
// the subscriber has not asked for, h_2 hides the source's identity.
package io.reactivex.rxjava3.internal.operators.flowable

typealias f<T> = FlowableOnBackpressureDrop<T>
typealias h_2<T> = FlowableHide<T>
