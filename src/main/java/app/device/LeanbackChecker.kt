/*
 * Returns true when the package manager lists the leanback system feature.
 */
package app.device

import android.content.Context
import android.content.pm.PackageManager

class LeanbackChecker(private val context: Context) : BooleanProvider {
    override fun get(): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    }
}
