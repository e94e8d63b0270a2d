/*
 * A no-op action, used by AddProfileSetting as its default.
 */
package app.profile.settings

object EmptyAction : () -> Unit {

    override fun invoke() {

    }
}
