/*
 * Supplies an Observable of Volume; VolumeStateObservable implements it by polling.
 */
package app.playback.volume

import app.core.function.ObservableSupplier
import volume.Volume

interface VolumeStateObservableSource : ObservableSupplier<Volume>
