// Stands in for ComponentActivity's members under the names that a shrinker gave them; each hands on to
// the real activity: I is its counter of local request codes, J its activity result registry.
package androidx.activity

import androidx.activity.result.ActivityResultRegistry
import java.util.concurrent.atomic.AtomicInteger

val ComponentActivity.I: AtomicInteger
    get() = ComponentActivity::class.java.getDeclaredField("mNextLocalRequestCode")
        .apply { isAccessible = true }.get(this) as AtomicInteger

val ComponentActivity.J: ActivityResultRegistry get() = activityResultRegistry
