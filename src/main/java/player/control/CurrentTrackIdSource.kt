/*
 * SingleSupplier of an Optional string, implemented here by CurrentTrackIdProvider.
 */
package player.control

import app.core.function.SingleSupplier
import java.util.Optional

interface CurrentTrackIdSource : SingleSupplier<Optional<String>>
