/*
 * Reads favoriteAlbumsFullSyncInHours after checkErrors; a null at any step of the chain gives
 * Optional.empty().
 */
package app.metrics

import app.graphql.checkErrors
import app.graphql2.QueryResponse
import app.graphql3.FavoriteAlbumsFullSyncInHoursQuery
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

object RecentIdMapper : Function<QueryResponse<*>, Optional<Int>> {
    override fun apply(t: QueryResponse<*>): Optional<Int> {
        t.checkErrors()
        // The cast is to FavoriteAlbumsData, not Data, so non-null data of any other type throws
        // ClassCastException here.
        val isNullable = t.data as FavoriteAlbumsFullSyncInHoursQuery.FavoriteAlbumsData?
        val result = isNullable?.system?.deviceSettings?.favoriteAlbumsFullSyncInHours
        return Optional.ofNullable(result)
    }
}
