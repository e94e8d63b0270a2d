/*
 * Declares a string consumer interface that adds no members.
 */
package app.analytics2

import app.core.function.Consumer

interface StringSink : Consumer<String>
