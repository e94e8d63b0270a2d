// Stands in for Media3's Requirements (not served): what downloads need, as flags (1 network,
// 2 unmetered network, 4 idle, 8 charging, 16 storage not low).
package androidx.media3.exoplayer.scheduler

data class Requirements(val requirements: Int)
