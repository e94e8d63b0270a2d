/*
 * Boolean callback that does nothing; AppLifecycleObserver passes it to drop values.
 */
package app.startup5

object BooleanDiscardLambda: Function1<Boolean, Unit> {
    override fun invoke(v: Boolean) {}
}
