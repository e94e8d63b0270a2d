/*
 * Supplies the volume as a Double fraction, which callers scale by 100 to get a level.
 */
package app.playback.volume

import app.core.function.Supplier

interface VolumeFractionSupplier : Supplier<Double>
