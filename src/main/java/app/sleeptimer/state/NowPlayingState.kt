/*
 * Names an ObservableSupplier of SleepTimerAction values as its own type.
 */
package app.sleeptimer.state

import app.core.function.ObservableSupplier
import app.timer.SleepTimerAction

interface NowPlayingState : ObservableSupplier<SleepTimerAction>
