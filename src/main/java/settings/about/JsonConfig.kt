package settings.about

import kotlinx.serialization.json.JsonBuilder

/**
 * A stateless object, so one instance can be passed wherever a (JsonBuilder) -> Unit is expected.
 */
object JsonConfig: (JsonBuilder) -> Unit {

    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
    }

}
