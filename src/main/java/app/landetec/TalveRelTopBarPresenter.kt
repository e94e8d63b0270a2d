package app.landetec

/**
 * Equality includes both callbacks, so new lambda instances make copies unequal.
 */
data class TalveRelTopBarPresenter(
    val title: String,
    val subTitle: String,
    val closeAction: () -> Unit,
    val contextMenuAction: () -> Unit
)
