/*
 * Marks a consumer of PlaybackProgress values as a distinct listener type.
 */
package playback.bridge

import app.core.function.Consumer
import playback3.PlaybackProgress

interface ProgressListener : Consumer<PlaybackProgress>
