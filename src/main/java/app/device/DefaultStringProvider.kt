/*
 * Supplies a new random UUID string on every get call.
 */
package app.device

import java.util.UUID

class DefaultStringProvider : StringProvider {
    override fun get(): String {
        return UUID.randomUUID().toString()
    }
}
