/*
 * Passes through versionName, or null when infoSource gives no PackageInfo.
 */
package app.version2

class VersionNameProvider(val infoSource: PackageInfoSource) : VersionNameSource {
    override fun get(): String? {
        return infoSource.get()?.versionName
    }
}
