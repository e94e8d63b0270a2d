/*
 * Names an ObservableSupplier of TimerStatus values as its own type.
 */
package app.sleeptimer.state

import app.core.function.ObservableSupplier
import app.timer.TimerStatus

interface NowPlayingRepository : ObservableSupplier<TimerStatus>
