/*
 * A Consumer of Boolean values, with no members of its own.
 */
package app.settings.flags

import app.core.function.Consumer

interface FlagSink : Consumer<Boolean>
