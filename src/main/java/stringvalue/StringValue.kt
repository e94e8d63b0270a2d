/*
 * Declares a Koin qualifier whose identity is a plain string.
 */
package stringvalue

import org.koin.core.qualifier.Qualifier

interface StringValue : Qualifier {
    override val value: String
}
