/*
 * Reads one integer device setting, favoriteArtistsFullSyncInHours, and takes no variables, so a()
 * writes nothing. b() builds the response adapter from SystemAdapter, which fills Data, then
 * System, then DeviceSettings.
 */
package app.graphql3

import app.graphql.adapter.SystemAdapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

class FavoriteArtistsFullSyncInHoursQuery : app.graphql2.d0_2<FavoriteArtistsFullSyncInHoursQuery.Data> {

    override fun b(): ObjectAdapter<Data> = Adapters.c(SystemAdapter)

    override fun d(): String =
        "query favoriteArtistsFullSyncInHours { system { deviceSettings { favoriteArtistsFullSyncInHours } } }"

    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This query has no variables
    }

    /**
     * With no properties, any two instances are equal only when their runtime class matches
     * exactly. hashCode uses the class, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == FavoriteArtistsFullSyncInHoursQuery::class.java

    override fun hashCode(): Int = FavoriteArtistsFullSyncInHoursQuery::class.hashCode()

    data class Data(
        val system: System,
    ) : app.graphql2.d0_2.a_2

    data class System(
        val deviceSettings: DeviceSettings,
    )

    /**
     * Non-nullable Int, so the parsed setting is never null.
     */
    data class DeviceSettings(
        val favoriteArtistsFullSyncInHours: Int,
    )

    override fun c(): String = "ecdbd7b52b0ec9a4b144781e2c2dae6ca1d57067c32f5d1607c4f89814001871"

    override fun name(): String = "favoriteArtistsFullSyncInHours"
}
