package app.util

import java.util.Optional

object Optionals {
    /** The value that [optional] holds, or null when it is empty. */
    fun <T> orNull(optional: Optional<T>): T? = optional.orElse(null)
}
