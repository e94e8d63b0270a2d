package playback.state

import app.core.function.CompletableMapper
import zenvotor.ZenvoTor

/**
 * Maps a live radio stream to a completable action.
 */
interface StreamPauseMapper : CompletableMapper<ZenvoTor>
