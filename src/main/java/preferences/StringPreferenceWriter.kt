/*
 * Declares a consumer of one string, which LastAppVersionWriter implements to persist it.
 */
package preferences

import app.core.function.Consumer

fun interface StringPreferenceWriter : Consumer<String>
