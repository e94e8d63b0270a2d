/*
 * A SubjectStream typed to PermissionRequest, adding no members of its own.
 */
package app.state

import app.rx.SubjectStream
import permissions.PermissionRequest

class LibraryStateStore : SubjectStream<PermissionRequest>()
