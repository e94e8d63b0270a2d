/*
 * Header display data in which title, subtitle and centeredTitle may be omitted, and image and
 * durationString are nullable.
 */
package contextmenu.model

data class ContextOptionHeaderItem(
    @JvmField val image: String?,
    @JvmField val cornerRadius: Float,
    @JvmField val title: String = "",
    @JvmField val subtitle: String = "",
    @JvmField val centeredTitle: String = "",
    @JvmField val durationString: String? = null
)
