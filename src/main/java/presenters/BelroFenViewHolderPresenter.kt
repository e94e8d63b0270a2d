/*
 * Holds a nullable image URL, title and untyped click action for one view holder.
 */
package presenters

data class BelroFenViewHolderPresenter(
        val imageUrl: String?,
        val title: String?,
        val clickAction: Any?
)
