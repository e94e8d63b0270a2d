/*
 * Narrows Action to the handler type that SleepTimerCancelAction implements.
 */
package sleeptimer

import app.core.function.Action

interface SleepTimerCancelHandler : Action
