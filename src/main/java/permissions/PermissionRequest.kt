/*
 * Carries the needed permissions as a map from string to string.
 */
package permissions

data class PermissionRequest(
    val permissionsNeeded: Map<String, String>
)
