/*
 * Answers whether the caller with this package name and uid is allowed.
 */
package app.validation

interface PermissionChecker {
    fun isAllowed(packageName: String, uid: Int): Boolean
}
