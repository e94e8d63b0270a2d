/*
 * Maps a list index to keySelector's value for the item there; an out-of-range index throws.
 */
package app.settings4

class ItemKeyMapper(
    val items: List<SettingsItem>,
    val keySelector: (SettingsItem) -> Any?
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return keySelector(items[index])
    }
}
