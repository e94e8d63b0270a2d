package app.avatar

/**
 * Content-type lookup for the grid; every index yields null.
 */
class ColorItemGetter(private val colors: List<String>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        colors[index]
        // All swatches share one content type
        return null
    }
}
