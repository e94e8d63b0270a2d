package app.artistpage

import kotlinx.serialization.json.JsonBuilder

/**
 * A function used for configuring the JSON parser
 **/
internal object JsonConfigurer : Function1<JsonBuilder, Unit> {
    override operator fun invoke(json: JsonBuilder) {
        // Mutates the given instance in place and returns nothing.
        json.ignoreUnknownKeys = true
    }
}
