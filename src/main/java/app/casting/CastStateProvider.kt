/*
 * Declares the observable supplier type for MinuteSelectionState values used in casting.
 */
package app.casting

import app.galnovik.MinuteSelectionState
import app.core.function.ObservableSupplier

interface CastStateProvider : ObservableSupplier<MinuteSelectionState>
