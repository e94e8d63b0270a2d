/*
 * Reads favoriteTracksFullSyncInHours after checkErrors. A null data, system, deviceSettings or
 * value gives Optional.empty(), and non-null data of another type throws ClassCastException.
 */
package app.metrics

import app.graphql.checkErrors
import app.graphql2.QueryResponse
import app.graphql3.FavoriteTracksFullSyncInHoursQuery
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

object TrendingIdMapper : Function<QueryResponse<*>, Optional<Int>> {
    override fun apply(t: QueryResponse<*>): Optional<Int> {
        t.checkErrors()
        val result =
            (t.data as FavoriteTracksFullSyncInHoursQuery.Data?)?.system?.deviceSettings?.favoriteTracksFullSyncInHours
        return Optional.ofNullable(result)
    }
}
