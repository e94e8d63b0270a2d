/*
 * Returns the validator context's package manager, read again on each call.
 */
package app.validation

import android.content.pm.PackageManager

class PackageManagerProvider(private val validator: PackageValidator) : () -> PackageManager {
    override operator fun invoke(): PackageManager = validator.context.packageManager
}
