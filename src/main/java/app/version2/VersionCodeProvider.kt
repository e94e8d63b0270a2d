/*
 * Returns longVersionCode from API 28 (P) on, and before that the int versionCode widened to Long;
 * it returns null when there is no PackageInfo.
 */
package app.version2

import android.os.Build

class VersionCodeProvider(val infoSource: PackageInfoSource) :
    VersionCodeSource {
    override fun get(): Long? {
        val packageInfo = infoSource.get()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo?.longVersionCode else packageInfo?.versionCode?.toLong()
    }
}
