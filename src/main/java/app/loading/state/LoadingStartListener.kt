package app.loading.state

import app.core.function.Action

/**
 * Action run when loading starts; the implementation emits true.
 */
internal fun interface LoadingStartListener :
    Action
