/*
 * Holds a volume level and its maximum as plain JVM fields.
 */
package volume

data class Volume(
    @JvmField val value: Int,
    @JvmField val maxValue: Int
)
