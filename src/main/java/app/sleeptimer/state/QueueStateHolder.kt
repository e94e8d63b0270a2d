/*
 * Names a Consumer of SleepTimerAction values as its own type.
 */
package app.sleeptimer.state

import app.core.function.Consumer
import app.timer.SleepTimerAction

interface QueueStateHolder : Consumer<SleepTimerAction>
