/*
 * Calls shouldShowNewFeatures(current, last, feature) with the running version fixed at 5.3.0. A
 * feature counts only if it is above last and at most current.
 */
package soltanex.music.feature_updates.model

import app.version.AppVersion
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which features an update announces: those newer than the last version and not newer than this one. */
class DefaultAppVersionUpdatePolicyTest {
    private val policy = DefaultAppVersionUpdatePolicy()
    private val current = AppVersion(5, 3, 0)

    @Test
    fun announcesOnlyFeaturesBetweenTheLastAndTheCurrentVersion() {
        val last = AppVersion(5, 2, 0)
        // The first call equals current, so the upper bound is inclusive. The second equals last,
        // so the lower bound is exclusive. 5.3.1 lies past current.
        assertEquals(true, policy.shouldShowNewFeatures(current, last, AppVersion(5, 3, 0)))
        assertEquals(false, policy.shouldShowNewFeatures(current, last, AppVersion(5, 2, 0)))
        assertEquals(false, policy.shouldShowNewFeatures(current, last, AppVersion(5, 3, 1)))
    }

    @Test
    fun anUnknownLastVersionAnnouncesEveryFeatureUpToTheCurrentOne() {
        // With last null only the upper bound applies: 1.0.0 passes, 6.0.0 does not.
        assertEquals(true, policy.shouldShowNewFeatures(current, null, AppVersion(1, 0, 0)))
        assertEquals(false, policy.shouldShowNewFeatures(current, null, AppVersion(6, 0, 0)))
    }
}
