/*
 * Pairs a button label with an action, defaulting to NoOpAction.
 */
package dialog.event

data class DialogEventItem(
    val title: String,
    val action: () -> Unit
) {
    constructor(title: String) : this(title, NoOpAction)
}
