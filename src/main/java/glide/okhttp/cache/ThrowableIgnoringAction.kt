package glide.okhttp.cache

/** Error handler that ignores the error it receives. */
internal object ThrowableIgnoringAction: (Throwable) -> Unit {
    /**
     * Errors are dropped without logging or rethrowing.
     */
    override fun invoke(it: Throwable) {}
}
