/*
 * Narrows Action to the handler type that SleepTimerOffAction implements.
 */
package sleeptimer

import app.core.function.Action

interface SleepTimerActionHandler : Action
