/*
 * Holds only the click action handed to the create-playlist row's binding.
 */
package app.createplaylist.ui

data class CreatePlaylistListItemPresenter constructor(
    val clickAction: () -> Unit
)
