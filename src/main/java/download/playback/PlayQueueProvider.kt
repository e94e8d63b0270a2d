package download.playback

import app.usecase.CompletableUseCase

/**
 * Implemented by OfflineQueueSource, which chooses a pause action by the flag.
 */
interface PlayQueueProvider : CompletableUseCase
