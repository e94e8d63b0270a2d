/*
 * Names an ObservableSupplier of SleepTimerEvent values as its own type.
 */
package app.sleeptimer.state

import app.core.function.ObservableSupplier
import app.timer.SleepTimerEvent

interface SleepTimerEventObservable : ObservableSupplier<SleepTimerEvent>
