/*
 * No-op Boolean callback for subscribing while discarding the result.
 */
package downloadstorage

object ResultIgnoringLambda : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {}
}
