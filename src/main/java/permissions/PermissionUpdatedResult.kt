/*
 * Reports whether the permission under one key was granted.
 */
package permissions

data class PermissionUpdatedResult(
    val permissionKey: String,
    val permissionGranted: Boolean
)
