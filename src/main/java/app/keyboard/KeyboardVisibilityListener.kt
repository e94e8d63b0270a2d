/*
 * Listener contract that accepts SheetState values through the Consumer interface.
 */
package app.keyboard

import app.core.function.Consumer
import app.keyboard.state.SheetState

interface KeyboardVisibilityListener : Consumer<SheetState>
