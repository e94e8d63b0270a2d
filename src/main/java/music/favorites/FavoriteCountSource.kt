/*
 * Supplies a FavoriteCount through SingleSupplier and adds no members.
 */
package music.favorites

import app.core.function.SingleSupplier

interface FavoriteCountSource : SingleSupplier<FavoriteCount>
