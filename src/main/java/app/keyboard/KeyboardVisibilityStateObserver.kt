/*
 * Supplies an Observable of SheetState values through ObservableSupplier's build method.
 */
package app.keyboard

import app.core.function.ObservableSupplier
import app.keyboard.state.SheetState

interface KeyboardVisibilityStateObserver : ObservableSupplier<SheetState>
