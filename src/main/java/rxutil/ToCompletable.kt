package rxutil

import app.core.function.Action
import io.reactivex.rxjava3.core.Completable

/** Runs this action when the Completable is subscribed. */
fun Action.toCompletable(): Completable = Completable.fromAction { run() }
