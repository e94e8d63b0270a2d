package settings.downloadquality

/** Maps every list item to no content type. */
object NullItemMapper : (Any?) -> Any? {
    /**
     * Every item maps to null, so all rows share one content type.
     */
    override fun invoke(item: Any?): Any? = null
}
