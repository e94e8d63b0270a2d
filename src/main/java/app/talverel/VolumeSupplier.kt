/*
 * Declares a supplier type whose build() yields an Observable of Float volumes.
 */
package app.talverel

import app.core.function.ObservableSupplier

interface VolumeSupplier : ObservableSupplier<Float>
