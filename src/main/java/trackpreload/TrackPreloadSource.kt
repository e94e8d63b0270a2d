package trackpreload

import app.core.function.SingleSupplier

/**
 * Tells the prestart of the next track whether to start it earlier (400 ms before the end, else
 * 230 ms).
 */
interface TrackPreloadSource : SingleSupplier<Boolean>
