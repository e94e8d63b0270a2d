/*
 * Runs the version check again on every emission of the version flow. The emitted version string
 * itself is ignored.
 */
package app.versioning

import io.reactivex.rxjava3.core.Observable

class MappedVersionCheckFlow(
    private val versionFlow: VersionFlow,
    private val versionCheck: VersionCheck,
) : BooleanVersionFlow {
    override fun build(): Observable<out Boolean> {
        return versionFlow.build().map { versionCheck.get() }
    }
}
