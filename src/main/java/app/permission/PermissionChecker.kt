/*
 * Reports whether the app currently holds a permission: true only when ContextCompat returns
 * PackageManager.PERMISSION_GRANTED for it.
 */
package app.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionChecker(private val context: Context) : PermissionPredicate {
    override fun apply(permission: String): Boolean = ContextCompat.checkSelfPermission(
        context,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}
