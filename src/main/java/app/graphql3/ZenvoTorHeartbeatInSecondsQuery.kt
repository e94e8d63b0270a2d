/*
 * Describes a GraphQL query with no variables that reads one integer setting under
 * system.deviceSettings into Data, System and DeviceSettings.
 */
package app.graphql3

import app.graphql.adapter.SystemWrapperAdapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

class ZenvoTorHeartbeatInSecondsQuery : app.graphql2.d0_2<ZenvoTorHeartbeatInSecondsQuery.Data> {
    data class Data(
        val system: System,
    ) : app.graphql2.d0_2.a_2

    data class DeviceSettings(
        val zenvoTorHeartbeatInSeconds: kotlin.Int,
    )

    data class System(
        val deviceSettings: DeviceSettings,
    )

    override fun name(): kotlin.String = "zenvoTorHeartbeatInSeconds"

    override fun d(): kotlin.String = "query zenvoTorHeartbeatInSeconds { system { deviceSettings { zenvoTorHeartbeatInSeconds } } }"

    override fun c(): kotlin.String =
            "6f95593f59f025b89ef0da908cf63f21b3a447a1aca87201bdad57270859f09a"

    // The query has no variables to write.
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * The reader returned here fills Data from the system object in the response.
     */
    override fun b(): ObjectAdapter<Data> =
            Adapters.c(SystemWrapperAdapter)

    /**
     * The class has no state, so any two instances are equal; hashCode agrees by using the class's
     * own hash.
     */
    override fun equals(other: Any?): kotlin.Boolean = other != null && other::class == ZenvoTorHeartbeatInSecondsQuery::class

    override fun hashCode(): kotlin.Int = ZenvoTorHeartbeatInSecondsQuery::class.hashCode()
  typealias System2 = Data
}
