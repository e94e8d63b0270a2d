/*
 * Holds the title and subtitle text for a radio takedown notice.
 */
package app.model2

data class RadioTakedownValues(
    val title: String,
    val subtitle: String
)
