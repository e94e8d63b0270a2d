/*
 * Wraps an item together with a string id that defaults to a fresh random UUID.
 */
package app.presenter

import java.util.UUID

data class ContentItemWithUniqueId<out T>(
    val id: String = UUID.randomUUID().toString(),
    @JvmField val item: T
)
