// The Cast SDK's group of progress listeners that share one period (the shrunk name; play-services-cast
// is not served): a the listeners, b the period in milliseconds, c the tick that tells them the
// client's position and posts itself again while d is set, e the client.
package mb

class g0_2(@JvmField val e: h_2) {
    @JvmField val a: MutableSet<h_2.ProgressListener> = LinkedHashSet()
    @JvmField val b: Long = 500L
    @JvmField var d = false
    @JvmField val c: Runnable = object : Runnable {
        override fun run() {
            a.toList().forEach { it.onProgressUpdated(e.streamPosition, e.durationMillis) }
            if (d) e.b.postDelayed(this, b)
        }
    }
}
