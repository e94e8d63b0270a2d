package app.offlinedownload

import app.core.function.CompletableMapper

/**
 * Starts playback of a content page and completes once play has been called.
 */
interface ContentPagePlayUseCase: CompletableMapper<ContentPagePlayRequest>
