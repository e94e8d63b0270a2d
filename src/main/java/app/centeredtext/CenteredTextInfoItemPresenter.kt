/*
 * Holds the title and subText that the centered text row binding shows.
 */
package app.centeredtext

data class CenteredTextInfoItemPresenter(
    @JvmField val title: String,
    @JvmField val subText: String,
)
