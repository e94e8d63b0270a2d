/*
 * Supplies an i_2 configuration, which may be null.
 */
package player.media

import p4.i_2

interface BufferConfigSupplier {

    fun get(): i_2?
}
