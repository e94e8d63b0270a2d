/*
 * Looks up this app's PackageInfo by its own package name with flags 0. If PackageManager throws
 * NameNotFoundException, it logs an IllegalStateException through ErrorLogger and returns null.
 */
package app.version2

import logging.ErrorLogger
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

class PackageInfoProvider(val context: Context) : PackageInfoSource {
    override fun get(): PackageInfo? {
        val context = this.context
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            ErrorLogger.log(IllegalStateException("Can't get package info"), null)
            null
        }
    }
}
