/*
 * Boolean callback that does nothing; SessionInitializer passes it to drop results.
 */
package app.startup5

object BooleanIgnoreLambda: Function1<Boolean, Unit> {
    override fun invoke(active: Boolean) {}
}
