/*
 * Converts between Oklab and XYZ through an LMS stage. From Lab, components are clamped,
 * multiplied by the inverted Lab matrix, cubed, and taken to XYZ. From XYZ, values go to LMS, get
 * a signed cube root, and are multiplied into Lab. All four matrices are built once in the
 * companion.
 */
package app.dispatch2

import colors.packColor
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sign

class OklabSpace : ColorSpace2("Oklab", ColorModel.LAB, 17) {
    override fun getMinValue(component: Int): Float = if (component == 0) 0f else -0.5f

    override fun getMaxValue(component: Int): Float = if (component == 0) 1.0f else 0.5f

    /**
     * Mutates and returns the caller's array. L is clamped to 0..1 and a and b to -0.5..0.5 before
     * the matrices are applied.
     */
    override fun toXyz(v: FloatArray): FloatArray {
        v[0] = v[0].coerceIn(0.0f, 1.0f)
        v[1] = v[1].coerceIn(-0.5f, 0.5f)
        v[2] = v[2].coerceIn(-0.5f, 0.5f)
        transformInPlace(labToLms, v)
        v[0] = v[0] * v[0] * v[0]
        v[1] = v[1] * v[1] * v[1]
        v[2] = v[2] * v[2] * v[2]
        transformInPlace(lmsToXyz, v)
        return v
    }

    /**
     * Unlike toXyz, the input is not clamped, so out-of-range XYZ gives out-of-range Lab.
     */
    override fun fromXyz(v: FloatArray): FloatArray {
        transformInPlace(xyzToLms, v)
        // Signed cube root of each LMS component
        v[0] = sign(v[0]) * abs(v[0]).pow(1.0f / 3.0f)
        v[1] = sign(v[1]) * abs(v[1]).pow(1.0f / 3.0f)
        v[2] = sign(v[2]) * abs(v[2]).pow(1.0f / 3.0f)
        transformInPlace(lmsToLab, v)
        return v
    }

    /**
     * Follows the same path as toXyz without an array. It computes only X and Y, yet still needs
     * all three Lab inputs for the LMS stage.
     */
    override fun xyToPacked(x: Float, y: Float, z: Float): Long {
        val x2 = x.coerceIn(0.0f, 1.0f)
        val y2 = y.coerceIn(-0.5f, 0.5f)
        val z2 = z.coerceIn(-0.5f, 0.5f)
        var l = transformX(labToLms, x2, y2, z2)
        var m = transformY(labToLms, x2, y2, z2)
        var s = transformZ(labToLms, x2, y2, z2)
        l = l * l * l
        m = m * m * m
        s = s * s * s
        val packedX = transformX(lmsToXyz, l, m, s)
        val packedY = transformY(lmsToXyz, l, m, s)
        return (packedX.toRawBits().toLong() shl 32) or (packedY.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /**
     * Recomputes the whole Lab-to-XYZ path just to return Z. It stays consistent with xyToPacked
     * because both clamp identically.
     */
    override fun getClampedZ(x: Float, y: Float, z: Float): Float {
        val x2 = x.coerceIn(0.0f, 1.0f)
        val y2 = y.coerceIn(-0.5f, 0.5f)
        val z2 = z.coerceIn(-0.5f, 0.5f)
        val l = transformX(labToLms, x2, y2, z2)
        val m = transformY(labToLms, x2, y2, z2)
        val s = transformZ(labToLms, x2, y2, z2)
        return transformZ(lmsToXyz, l * l * l, m * m * m, s * s * s)
    }

    /**
     * Runs the fromXyz path on scalars with no clamping, then hands the Lab result and alpha to
     * packColor.
     */
    override fun xyzaToPackedColor(x: Float, y: Float, z: Float, alpha: Float, colorSpace: ColorSpace2): Long {
        val lmsL = transformX(xyzToLms, x, y, z)
        val lmsM = transformY(xyzToLms, x, y, z)
        val lmsS = transformZ(xyzToLms, x, y, z)
        val l = sign(lmsL) * abs(lmsL).pow(1f / 3f)
        val m = sign(lmsM) * abs(lmsM).pow(1f / 3f)
        val s = sign(lmsS) * abs(lmsS).pow(1f / 3f)

        return packColor(
            transformX(lmsToLab, l, m, s),
            transformY(lmsToLab, l, m, s),
            transformZ(lmsToLab, l, m, s),
            alpha,
            colorSpace
        )
    }

    companion object {
        /**
         * A fixed XYZ-to-LMS matrix multiplied by an adaptation matrix built from
         * Illuminant.standard between the two white XYZ triples shown.
         */
        val xyzToLms: FloatArray = multiply(
            floatArrayOf(
                0.818933f,
                0.032984544f,
                0.0482003f,
                0.36186674f,
                0.9293119f,
                0.26436627f,
                -0.12885971f,
                0.03614564f,
                0.6338517f
            ), adaptation(
                Illuminant.standard.matrix,
                floatArrayOf(0.964212f, 1.0f, 0.8251883f),
                floatArrayOf(0.95042855f, 1.0f, 1.0889004f)
            )
        )

        val lmsToLab: FloatArray = floatArrayOf(
            0.21045426f,
            1.9779985f,
            0.025904037f,
            0.7936178f,
            -2.4285922f,
            0.78277177f,
            -0.004072047f,
            0.4505937f,
            -0.80867577f
        )
        /**
         * Companion initializers run in declaration order, so both inverses must stay below the
         * matrices they invert.
         */
        val lmsToXyz: FloatArray = xyzToLms.inverse()
        val labToLms: FloatArray = lmsToLab.inverse()
    }
}
