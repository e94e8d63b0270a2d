package feedargs

import kotlinx.serialization.json.JsonBuilder

/** The notification feed page's argument decoding: lenient, as the other pages' argument configs. */
object NotificationFeedJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.isLenient = true
    }
}
