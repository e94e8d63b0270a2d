/*
 * Holds one tracking property: its key, its type, and either one value or a list.
 */
package app.analytics

data class MixpanelEventProperty(
    val key: String,
    val value: String = "",
    val type: PropertyType,
    val values: List<String> = emptyList()
)
