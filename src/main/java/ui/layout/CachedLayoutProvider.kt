/*
 * Wraps measureBlock as a TextMeasurer that keeps a single result. On a miss it first stores the
 * new constraints and density, then calls measureBlock with the density and a k2.a_2 made from the
 * constraints.
 */
package ui.layout

// Reuses the last result while the constraints and the density stay the same.
class CachedLayoutProvider(
    val measureBlock: (k2.c_2, k2.a_2) -> TextLayoutInput
) : TextMeasurer {

    var lastConstraints = k2.b_2.b(0, 0, 15)
    var lastDensity = 0f
    /**
     * Null at the start, so the first measure always calls measureBlock, whatever the initial keys
     * are.
     */
    var cachedResult: TextLayoutInput? = null

    override fun measure(constraints: Long, density: k2.c_2): TextLayoutInput {

        val result = cachedResult
        // Density is keyed only by its getDensity() float.
        return if (result != null
            && k2.a_2.b(lastConstraints, constraints)
            && lastDensity == density.getDensity()
        ) result else {
            lastConstraints = constraints
            lastDensity = density.getDensity()
            val constraintsValue = k2.a_2(constraints)
            measureBlock(density, constraintsValue).also {
                cachedResult = it
            }
        }
    }
}
