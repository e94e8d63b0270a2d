/*
 * A no-argument Action that signals that loading has started.
 */
package app.loading.state

import app.core.function.Action

fun interface LoadingStartListener :
    Action
