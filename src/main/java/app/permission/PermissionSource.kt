/*
 * Supplier contract that builds an Observable of PermissionUpdatedResult values.
 */
package app.permission

import app.core.function.ObservableSupplier
import permissions.PermissionUpdatedResult

interface PermissionSource : ObservableSupplier<PermissionUpdatedResult>
