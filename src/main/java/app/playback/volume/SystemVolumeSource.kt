/*
 * Supplies the current system Volume; SystemVolumeSupplier reads it from the music stream.
 */
package app.playback.volume

import app.core.function.Supplier
import volume.Volume

interface SystemVolumeSource : Supplier<Volume>
