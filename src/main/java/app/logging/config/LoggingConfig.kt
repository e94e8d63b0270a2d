/*
 * Supplies the xlog path lazily, computing the fixed string "/xlog" on first access.
 */
package app.logging.config

object LoggingConfig {
    val xlogPath: Lazy<String> = lazy(XlogPathProvider)

    object XlogPathProvider : () -> String {
        override fun invoke(): String {
            return "/xlog"
        }
    }
}
