/*
 * Wraps a locale entry and bases equality, hash and string form on its tag alone.
 */
package locale

class LocaleItem(locale: LocaleEntry) {
    val locale: PlatformLocale = locale

    override fun equals(other: Any?): Boolean {
        return if (other != null && other is LocaleItem) this === other || locale.tag() == other.locale.tag() else false
    }

    override fun hashCode(): Int = locale.tag().hashCode()

    override fun toString(): String = locale.tag()
}
