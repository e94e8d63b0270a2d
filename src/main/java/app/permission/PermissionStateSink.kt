/*
 * Consumer contract that accepts PermissionRequest values pushed into it.
 */
package app.permission

import app.core.function.Consumer
import permissions.PermissionRequest

interface PermissionStateSink : Consumer<PermissionRequest>
