package app.feed.args

import qj.b
import qj.c_2

val jsonOptions: c_2.() -> Unit
        get() = {
            this.b = true
        }
