/*
 * Declares a single method that supplies a string value.
 */
package app.source

interface ValueProvider {
    fun getValue() : String
}
