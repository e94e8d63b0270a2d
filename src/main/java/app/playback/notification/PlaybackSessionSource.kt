package app.playback.notification

import app.core.function.SingleSupplier
import app.mediasession.ItemSnapshot
import java.util.Optional

/**
 * Supplies the current snapshot, or an empty Optional when nothing is playing.
 */
interface PlaybackSessionSource : SingleSupplier<Optional<ItemSnapshot>>
