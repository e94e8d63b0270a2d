/*
 * CompletableMapper over PlayParams, implemented by PlayParamsAction to start playback.
 */
package player.control

import app.core.function.CompletableMapper
import playrequest.PlayParams

interface PlayParamsUseCase : CompletableMapper<PlayParams>
