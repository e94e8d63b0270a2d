/*
 * Narrows the consumer contract so it accepts only track lyric requests.
 */
package lyrics

import app.core.function.Consumer

interface LyricConsumer : Consumer<LyricRequest.TrackLyric>
