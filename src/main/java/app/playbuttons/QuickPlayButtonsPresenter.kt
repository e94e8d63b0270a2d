/*
 * Holds the play and shuffle callbacks and enabled flag for the buttons.
 */
package app.playbuttons

data class QuickPlayButtonsPresenter(
    val playContentItem: () -> Unit,
    val shufflePlayContentItem: () -> Unit,
    @JvmField val isEnabled: Boolean,
)
