/*
 * Display data for one add-to-playlist row, with an optional image URL and a no-argument click
 * callback.
 */
package app.addtoplaylist

data class AddToPlaylistViewHolderPresenter(
        @JvmField val imageUrl: String?,
        @JvmField val title: String,
        @JvmField val subTitle: String,
        @JvmField val isCreatedByMe: Boolean,
        @JvmField val createdByMeTitle: String,
        @JvmField val clickAction: () -> Unit
)
