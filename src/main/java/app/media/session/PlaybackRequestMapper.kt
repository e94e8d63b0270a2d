package app.media.session

import app.mediasession.IsKnownCallerRequest
import app.validation.PermissionChecker

/**
 * The media browser's caller check: a client gets a root when the permission checker allows its
 * package and uid.
 */
class PlaybackRequestMapper(private val permissionChecker: PermissionChecker) : SnapshotPredicate {
    override fun apply(item: IsKnownCallerRequest): Boolean = permissionChecker.isAllowed(item.callingPackage, item.callingUid)
}
