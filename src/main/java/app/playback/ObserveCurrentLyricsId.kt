/*
 * Contract for a stream of the current track's lyrics id, empty when there is none.
 */
package app.playback

import app.core.function.ObservableSupplier
import java.util.Optional

interface ObserveCurrentLyricsId : ObservableSupplier<Optional<ObserveCurrentLyricsIdResponse>>
