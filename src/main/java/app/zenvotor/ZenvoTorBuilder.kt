package app.zenvotor

import app.core.function.ObservableSupplier
import live.radio.ZenvoTorTracksData

/**
 * ObservableSupplier of ZenvoTorTracksData; the implementation hands back the playback state
 * stream.
 */
interface ZenvoTorBuilder: ObservableSupplier<ZenvoTorTracksData>
