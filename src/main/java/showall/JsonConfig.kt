/*
 * Shared kotlinx.serialization Json instance with lenient parsing on and the other settings at
 * default.
 */
package showall

import kotlinx.serialization.json.Json

val JsonConfig = Json {
    isLenient = true
}
