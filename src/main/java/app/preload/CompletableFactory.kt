package app.preload

import player.control.PlayParamsUseCase

/**
 * Plays a request by its params without the stop and post-start steps of a new play (a resumed
 * request, DownloadCheckHandler), and readies a track on the player (PlayTrackHandler).
 */
interface CompletableFactory : PlayParamsUseCase, PlayTrackHandler
