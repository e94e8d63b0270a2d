/*
 * Declares the mapper that turns a TrackStream into a Completable action.
 */
package app.playback.intent

import app.core.function.CompletableMapper
import track.stream.TrackStream

interface ActionSource: CompletableMapper<TrackStream>
