package app.startup5

object ErrorLogLambda: Function1<Throwable, Unit> {
    /**
     * Logs the error's stack trace; the error is not rethrown.
     */
    override fun invoke(err: Throwable) {
        err.printStackTrace()
    }
}
