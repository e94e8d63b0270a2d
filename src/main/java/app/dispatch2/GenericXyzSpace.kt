/*
 * Treats XYZ itself as the color space, so every conversion into or out of XYZ only clamps each
 * component to the range -2 to 2. The conversions write into the passed array and return that same
 * array. The packing helpers apply the same clamp before encoding.
 */
package app.dispatch2

import colors.packColor

class GenericXyzSpace : ColorSpace2("Generic XYZ", ColorModel.XYZ, 14) {
    override fun getMinValue(component: Int): Float = -2.0f

    override fun getMaxValue(component: Int): Float = 2.0f

    override fun toXyz(v: FloatArray): FloatArray {
        v[0] = clampComponent(v[0])
        v[1] = clampComponent(v[1])
        v[2] = clampComponent(v[2])
        return v
    }

    override fun fromXyz(v: FloatArray): FloatArray {
        v[0] = clampComponent(v[0])
        v[1] = clampComponent(v[1])
        v[2] = clampComponent(v[2])
        return v
    }

    override fun xyToPacked(x: Float, y: Float, z: Float): Long {
        val x2 = clampComponent(x)
        val y2 = clampComponent(y)
        // The clamped x bits go in the high 32 bits and the y bits in the low 32. Masking with
        // 0xFFFFFFFF stops sign extension of a negative y from overwriting x.
        return x2.toRawBits().toLong() shl 32 or (y2.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    override fun getClampedZ(x: Float, y: Float, z: Float): Float = clampComponent(z)

    override fun xyzaToPackedColor(x: Float, y: Float, z: Float, alpha: Float, colorSpace: ColorSpace2): Long {
        return packColor(
            clampComponent(x),
            clampComponent(y),
            clampComponent(z),
            alpha,
            colorSpace
        )
    }

    companion object {
        fun clampComponent(value: Float): Float = value.coerceIn(-2.0f, 2.0f)
    }
}
