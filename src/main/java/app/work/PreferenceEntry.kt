package app.work

/**
 * A preference entry.
 *
 * @property key    The key.
 * @property value  The value.
 */
data class PreferenceEntry(
    val key: String,
    val value: Long?) {

    /**
     * Prints as "Preference", not "PreferenceEntry". A null value prints as "null".
     */
    override fun toString(): String = "Preference(key=$key, value=$value)"
}
