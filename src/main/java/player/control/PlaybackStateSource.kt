/*
 * SingleSupplier of one Result, implemented here by PlaybackStateStream.
 */
package player.control

import app.core.function.SingleSupplier
import app.result.Result

interface PlaybackStateSource : SingleSupplier<Result>
