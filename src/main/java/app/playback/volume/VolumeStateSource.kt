/*
 * Supplies one Volume snapshot; VolumeSupplierChooser picks its source on each call.
 */
package app.playback.volume

import app.core.function.Supplier
import volume.Volume

interface VolumeStateSource : Supplier<Volume>
