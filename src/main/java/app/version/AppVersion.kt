/*
 * Holds a three-part version number and compares two versions field by field, with major checked
 * first.
 */
package app.version

data class AppVersion(
    val major: Int,
    val minor: Int,
    val patch: Int
) {
    fun isNewerThan(otherAppVersion: AppVersion): Boolean {
        if (this.major > otherAppVersion.major) return true
        if (this.major < otherAppVersion.major) return false
        if (this.minor > otherAppVersion.minor) return true
        if (this.minor < otherAppVersion.minor) return false
        // Equal versions give false; for example, 1.2.3 against 1.2.3 is not newer.
        return this.patch > otherAppVersion.patch
    }
}
