package app.feed.args

import qj.b
import kotlinx.serialization.json.JsonBuilder

val jsonOptions: JsonBuilder.() -> Unit
        get() = {
            this.b = true
        }
