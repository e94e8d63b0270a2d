/*
 * Declares a consumer of strings with no members of its own.
 */
package app.analytics2

import app.core.function.Consumer

interface ScreenNameSink : Consumer<String>
