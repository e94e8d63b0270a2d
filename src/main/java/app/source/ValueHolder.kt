/*
 * Reads the provider's string once, at construction, and returns that same value on each call.
 */
package app.source

import app.device.StringProvider

class ValueHolder(stringProvider: StringProvider) : ValueProvider{

    private val stringValue : String = stringProvider.get()

    override fun getValue(): String {
        return stringValue
    }
}
