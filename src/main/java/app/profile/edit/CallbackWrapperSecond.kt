package app.profile.edit

// Click handler of the save button
internal class CallbackWrapperSecond(
    private val callback: () -> Unit
) : () -> Unit {
    /**
     * Only forwards to the save handler; remember keeps one instance per handler.
     */
    override fun invoke() {
        callback.invoke()
    }
}
