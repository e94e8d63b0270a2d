package app.startup5

object ErrorLogLambda: Function1<Throwable, Unit> {
    /**
     * Despite the name, the body is empty, so the error is neither logged nor rethrown.
     */
    override fun invoke(err: Throwable) {}
}
