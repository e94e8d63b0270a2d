/*
 * A SubjectStream typed to PermissionUpdatedResult, adding no members of its own.
 */
package app.state

import app.rx.SubjectStream
import permissions.PermissionUpdatedResult

class AppStateStore : SubjectStream<PermissionUpdatedResult>()
