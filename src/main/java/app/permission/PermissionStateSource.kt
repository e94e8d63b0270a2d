/*
 * Supplier contract that builds an Observable of PermissionRequest values.
 */
package app.permission

import app.core.function.ObservableSupplier
import permissions.PermissionRequest

interface PermissionStateSource : ObservableSupplier<PermissionRequest>
