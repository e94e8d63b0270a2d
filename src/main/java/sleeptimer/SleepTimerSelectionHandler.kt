/*
 * Narrows CompletableMapper to SleepTimerTrackingAction input, and SleepTimerActionUseCase
 * implements it.
 */
package sleeptimer

import app.core.function.CompletableMapper
import nl.galtedex.SleepTimerTrackingAction

interface SleepTimerSelectionHandler : CompletableMapper<SleepTimerTrackingAction>
