/*
 * Names a Supplier of SleepTimerAction values as its own type.
 */
package app.sleeptimer.state

import app.core.function.Supplier
import app.timer.SleepTimerAction

interface SleepTimerActionSupplier : Supplier<SleepTimerAction>
