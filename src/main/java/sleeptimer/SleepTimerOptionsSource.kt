/*
 * Narrows MaybeMapper from a SleepTimerOptionsRequest to a SleepTimerItem list, and
 * SleepTimerOptionsProvider implements it.
 */
package sleeptimer

import app.core.function.MaybeMapper
import nl.galtedex.SleepTimerItem
import nl.galtedex.SleepTimerOptionsRequest

interface SleepTimerOptionsSource : MaybeMapper<SleepTimerOptionsRequest, List<SleepTimerItem>>
