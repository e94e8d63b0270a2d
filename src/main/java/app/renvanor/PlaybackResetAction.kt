/*
 * Marks the Action that RenvaNorSource runs as a Completable on each reset event.
 */
package app.renvanor

import app.core.function.Action

interface PlaybackResetAction : Action
