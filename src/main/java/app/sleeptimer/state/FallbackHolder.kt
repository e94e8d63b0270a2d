package app.sleeptimer.state

import app.core.function.Action

/** Holds the action that [FallbackSource] runs as a Completable. */
interface FallbackHolder {
    val source: Action
}
