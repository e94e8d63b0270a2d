/*
 * Returns null for any input; SettingsListBuilder wraps it in ItemKeyMapper, so every row gets a
 * null content type.
 */
package app.settings4

object NullKeyFunction : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
