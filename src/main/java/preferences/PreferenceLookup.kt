/*
 * Declares a lookup from a preference key to an optional string value.
 */
package preferences

import app.core.function.Mapper
import java.util.Optional

fun interface PreferenceLookup : Mapper<String, Optional<String>>
