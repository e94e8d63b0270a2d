package util

/** A list that holds only this item. */
fun <T> T.listOfSingle(): List<T> = listOf(this)
