package app.settings.soundquality

import kotlinx.serialization.json.JsonBuilder

/** How the sound quality page reads its breadcrumb: keys that it doesn't know are skipped. */
internal object JsonConfigurer : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
