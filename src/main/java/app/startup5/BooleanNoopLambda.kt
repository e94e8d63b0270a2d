/*
 * Boolean callback that does nothing; PlayerInitializer passes it to drop results.
 */
package app.startup5

object BooleanNoopLambda: Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {}
}
