package app.errorstate

/**
 * What an error page shows: its texts, whether it has an action, and the action itself.
 */
interface ErrorState {

    fun performAction()

    val errorMessageTitle: String

    val errorMessageSubTitle: String

    val hasErrorAction: Boolean

    val errorActionName: String
}
