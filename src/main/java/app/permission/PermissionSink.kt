/*
 * Consumer contract that accepts PermissionUpdatedResult values pushed into it.
 */
package app.permission

import app.core.function.Consumer
import permissions.PermissionUpdatedResult

interface PermissionSink : Consumer<PermissionUpdatedResult>
