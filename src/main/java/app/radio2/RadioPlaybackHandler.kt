/*
 * Maps a queue add action to the Completable that carries it out.
 */
package app.radio2

import app.core.function.CompletableMapper
import queue.QueueAddAction

interface RadioPlaybackHandler : CompletableMapper<QueueAddAction>
