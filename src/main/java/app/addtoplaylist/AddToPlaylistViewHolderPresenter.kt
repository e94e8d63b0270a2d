package app.addtoplaylist

/**
 * Data ready to show for one playlist row; imageUrl is nullable, so a row can have no cover.
 */
data class AddToPlaylistViewHolderPresenter(
        val imageUrl: String?,
        val title: String,
        val subTitle: String,
        val isCreatedByMe: Boolean,
        val createdByMeTitle: String,
        val clickAction: () -> Unit
)
