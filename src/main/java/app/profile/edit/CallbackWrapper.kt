package app.profile.edit

// Click handler of the delete button
internal class CallbackWrapper(
    private val callback: () -> Unit
) : () -> Unit {
    /**
     * Only forwards to the delete handler; remember keeps one instance per handler.
     */
    override fun invoke() {
        callback.invoke()
    }
}
