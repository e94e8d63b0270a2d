/*
 * ObservableSupplier of Result, implemented by FlagSwitchedStream's flag-driven stream selection.
 */
package player.control

import app.core.function.ObservableSupplier
import app.result.Result

interface PlaybackStateSwitcher : ObservableSupplier<Result>
