/*
 * CompletableMapper over PlayParams for the stop, start and post-start sequence.
 */
package player.control

import app.core.function.CompletableMapper
import playrequest.PlayParams

interface PlayWithParamsUseCase : CompletableMapper<PlayParams>
