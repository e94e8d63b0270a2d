/*
 * Forwards the system's memory-trim and low-memory callbacks to Glide's instance for this
 * application so its caches are released under memory pressure.
 */
package app.runtime

import android.app.Application

import app.initializer.AppInitializer
import com.bumptech.glide.Glide

class MemoryTrimCallbacks(
    private val application: Application,
) : AppInitializer {
    override fun onTrimMemory(level: Int) {
        Glide.get(application).onTrimMemory(level)
    }

    override fun onLowMemory() {
        Glide.get(application).onLowMemory()
    }
}
