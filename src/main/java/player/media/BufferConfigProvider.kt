/*
 * Runs a series of i_2.l checks on fixed numbers and names, then returns a new i_2 built from a
 * fresh f5.f() allocator. The constructor receives 50000, 50000, 2500 and 5000, the same numbers
 * that the checks above use.
 */
package player.media

import p4.i_2

class BufferConfigProvider : BufferConfigSupplier {

    override fun get(): i_2? {
        i_2.l(
            2500,
            0,
            "bufferForPlaybackMs",
            "0"
        )
        i_2.l(
            5000,
            0,
            "bufferForPlaybackAfterRebufferMs",
            "0"
        )
        i_2.l(
            50000,
            2500,
            "minBufferMs",
            "bufferForPlaybackMs"
        )
        i_2.l(
            50000,
            5000,
            "minBufferMs",
            "bufferForPlaybackAfterRebufferMs"
        )
        i_2.l(
            50000,
            50000,
            "maxBufferMs",
            "minBufferMs"
        )
        val allocator = f5.f()
        return i_2(
            allocator,
            50000,
            50000,
            2500,
            5000
        )
    }
}
