/*
 * Defines a query with no variables that reads one integer setting, favoriteTracksFullSyncInHours,
 * under system.deviceSettings. The reply is modelled as Data holding System holding
 * DeviceSettings, each with one non-null field. SystemFieldAdapter, passed through Adapters.c, is
 * the response adapter. The query object holds no state, so every instance equals every other and
 * all share one hash code.
 */
package app.graphql3

import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

class FavoriteTracksFullSyncInHoursQuery() : app.graphql2.d0_2<FavoriteTracksFullSyncInHoursQuery.Data> {
    class Data(
        val system: System) : app.graphql2.d0_2.a_2 {      



        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (system != other.system) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return system.hashCode()
        }

        override fun toString(): String {
            return "Data(system=${system})"
        }
    }

    class System(
        val deviceSettings: DeviceSettings) {      



        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is System) {
                return false
            }
            if (deviceSettings != other.deviceSettings) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return deviceSettings.hashCode()
        }

        override fun toString(): String {
            return "System(deviceSettings=${deviceSettings})"
        }
    }

    /**
     * The setting is a plain Int with no conversion. equals and hashCode use it directly, so a
     * value of 24 hashes to 24.
     */
    class DeviceSettings(
        val favoriteTracksFullSyncInHours: Int) {    
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DeviceSettings) {
                return false
            }
            if (favoriteTracksFullSyncInHours != other.favoriteTracksFullSyncInHours) {
                return false
            }
            return true
        }    
        
        override fun hashCode(): Int {
            return favoriteTracksFullSyncInHours.hashCode()
        }

        override fun toString(): String {
            return "DeviceSettings(favoriteTracksFullSyncInHours=${favoriteTracksFullSyncInHours})"
        }
    }

    // Operation id
    override fun c(): String {
        return "670a47f37e81f039d81394e5ae29000fd17f83aa06ad45640e70d63865d2db6b"
    }

    // Operation document
    override fun d(): String {
        // The document has no variable list, which is why a() writes nothing.
        return "query favoriteTracksFullSyncInHours { system { deviceSettings { favoriteTracksFullSyncInHours } } }"
    }

    override fun name(): String {
        return "favoriteTracksFullSyncInHours"
    }

    // Writes the operation variables
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This operations doesn't have any variable
    }

    // Response adapter
    override fun b(): ObjectAdapter<Data> {
        return Adapters.c(app.graphql.adapter.SystemFieldAdapter)
    }

    /**
     * Only the runtime class is compared, so any two instances of this class are equal, while an
     * instance of a subclass is not.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    /**
     * Agrees with equals: the hash comes from the class alone, so every instance gives the same
     * value.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }
  /**
   * System3 is another name for Data, not for the nested System class.
   */
  typealias System3 = Data
}
