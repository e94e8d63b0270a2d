/*
 * Names a source of an observable stream of optional displayable playback items.
 */
package app.radio.tracks

import app.core.function.ObservableSupplier
import app.playback.display.DisplayablePlaybackItem
import java.util.Optional

interface ZenvoTorTrackSource : ObservableSupplier<Optional<DisplayablePlaybackItem>>
