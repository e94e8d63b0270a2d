package app.artistpage

/**
 * Callback that ignores the result it receives.
 */
object BooleanConsumer : (Boolean) -> Unit {

    /**
     * Both true and false are dropped; nothing is stored or forwarded.
     */
    override fun invoke(result: Boolean) = Unit
}
