package music.queue.playqueue

import app.core.function.SingleSupplier

/**
 * Supplies a playback flag once per subscription.
 */
interface PlaybackFlagSource : SingleSupplier<Boolean>
