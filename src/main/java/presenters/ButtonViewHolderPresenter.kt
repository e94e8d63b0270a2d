/*
 * Holds an untyped click action and a nullable title for a button view holder.
 */
package presenters

data class ButtonViewHolderPresenter(
        val clickAction: Any?,
        val title: String?
)
