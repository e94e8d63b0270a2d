/*
 * Converts both version strings and compares them: the dataSource value being newer gives 1, equal
 * values give 0, any other outcome gives -1.
 */
package app.versioning

import app.version.AppVersionConverter
import app.version2.VersionNameSource

class NewerVersionCheck(
    private val versionSource: VersionSupplier,
    private val dataSource: VersionNameSource,
    private val versionCache: AppVersionConverter,
) : VersionCheck {
    override fun get(): Boolean {
        val storedVersion = versionCache.apply(dataSource.get())
        val codeVersion = versionCache.apply(versionSource.get())
        // A missing version on either side never counts as outdated.
        val result = if (codeVersion != null && storedVersion != null) {
            if (storedVersion.isNewerThan(codeVersion)) {
                1
            } else if (codeVersion == storedVersion || storedVersion.isNewerThan(codeVersion)) {
                0
            } else {
                -1
            }
        } else 1
        // True only for 0 or -1, that is, when the two versions are equal or the dataSource value
        // is not newer. Example: equal versions give 0, so the result is true.
        return result <= 0
    }
}
