/*
 * Describes a dialog as a title, a subtitle, a list of labelled button actions and an optional
 * dismissal stream. The secondary constructors build one-button or two-button dialogs without that
 * stream.
 */
package dialog.event

import io.reactivex.rxjava3.core.Observable


data class DialogEvent(
    val title: String,
    val subtitle: String,
    val items: List<DialogEventItem>,
    val observeSelfDismissEvent: Observable<Boolean>?
) {
    constructor(
        title: String,
        subtitle: String,
        positiveButtonText: String,
        positiveAction: () -> Unit
    ) : this(
        title,
        subtitle,
        listOf(DialogEventItem(positiveButtonText, positiveAction)),
        null
    )

    /**
     * The positive item is listed first, before the negative one.
     */
    constructor(
        title: String,
        subtitle: String,
        positiveButtonText: String,
        negativeButtonText: String,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit
    ) : this(
        title,
        subtitle,
        listOf(
            DialogEventItem(positiveButtonText, positiveAction),
            DialogEventItem(negativeButtonText, negativeAction)
        ),
        null
    )
}
