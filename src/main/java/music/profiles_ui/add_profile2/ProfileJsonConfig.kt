package music.profiles_ui.add_profile2

import kotlinx.serialization.json.JsonBuilder

/**
 * JSON builder setup that turns on lenient parsing, which accepts input that strict JSON would
 * reject.
 */
object ProfileJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        json.isLenient = true
    }
}
