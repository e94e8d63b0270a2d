package unnamed

/** Told of a page header's info row each time the header row is bound. */
fun interface HeaderInfoRowListener {
    fun onInfoRowBound(row: HeaderInfoRow)
}
