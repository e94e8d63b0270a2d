/*
 * Declares a Consumer of PlaybackAction values, the write-side counterpart of ResultProvider.
 */
package app.source2

import app.core.function.Consumer
import music.player.state.PlaybackAction

interface ResultSink : Consumer<PlaybackAction>
