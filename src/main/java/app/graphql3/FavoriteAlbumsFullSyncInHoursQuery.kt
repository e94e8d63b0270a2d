/*
 * Defines a variable-free query that reads one integer,
 * system.deviceSettings.favoriteAlbumsFullSyncInHours, and returns it through the nested
 * FavoriteAlbumsData → FavoriteAlbumsSystem → FavoriteAlbumsDeviceSettings classes, parsed by an
 * ObjectAdapter built from SystemDataAdapter.
 */
package app.graphql3

import app.graphql.adapter.SystemDataAdapter
import app.graphql2.d0_2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

class FavoriteAlbumsFullSyncInHoursQuery : d0_2<FavoriteAlbumsFullSyncInHoursQuery.FavoriteAlbumsData> {
    override fun c(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun d(): String = OPERATION_DOCUMENT

    // The query has no variables.
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun b(): ObjectAdapter<FavoriteAlbumsData> = Adapters.c(SystemDataAdapter)

    /**
     * With no properties to compare, every instance equals any other instance of exactly this
     * class; a subclass instance does not, because the check compares javaClass rather than using
     * is.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == FavoriteAlbumsFullSyncInHoursQuery::class.java

    /**
     * The hash comes from the KClass, so all instances share one hash, which keeps it consistent
     * with equals.
     */
    override fun hashCode(): Int = FavoriteAlbumsFullSyncInHoursQuery::class.hashCode()

    data class FavoriteAlbumsData(val system: FavoriteAlbumsSystem) : d0_2.a_2 {
        override fun toString(): String = "Data(system=$system)"
    }

    data class FavoriteAlbumsSystem(val deviceSettings: FavoriteAlbumsDeviceSettings) {
        override fun toString(): String = "System(deviceSettings=$deviceSettings)"
    }

    /**
     * favoriteAlbumsFullSyncInHours is a plain Int, so the parsed value has no null or absent
     * case.
     */
    data class FavoriteAlbumsDeviceSettings(val favoriteAlbumsFullSyncInHours: Int) {
        override fun toString(): String = "DeviceSettings(favoriteAlbumsFullSyncInHours=$favoriteAlbumsFullSyncInHours)"
    }

    companion object {
        const val OPERATION_ID: String = "22b25fb7863d638f2b7fc7f29a1976a32f35f13d5d2b31b51df0ceda881185dd"
        val OPERATION_NAME: String = "favoriteAlbumsFullSyncInHours"
        val OPERATION_DOCUMENT: String = "query favoriteAlbumsFullSyncInHours { system { deviceSettings { favoriteAlbumsFullSyncInHours } } }"
    }
}
