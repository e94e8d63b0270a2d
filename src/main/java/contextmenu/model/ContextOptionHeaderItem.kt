package contextmenu.model

/**
 * Text fields default to empty strings, while image and durationString may be null.
 */
data class ContextOptionHeaderItem(
    val image: String?,
    val cornerRadius: Float,
    val title: String = "",
    val subtitle: String = "",
    val centeredTitle: String = "",
    val durationString: String? = null
)
