/*
 * Narrows the observable supplier contract to streams of track lyric requests.
 */
package lyrics

import app.core.function.ObservableSupplier

interface LyricProvider : ObservableSupplier<LyricRequest.TrackLyric>
