package app.centeredtext

/**
 * Value passed to the binding; equal title and subText compare equal.
 */
data class CenteredTextInfoItemPresenter(
    val title: String,
    val subText: String,
)
