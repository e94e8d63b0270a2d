/*
 * A retry callback that reloads the owning view model's current section.
 */
package app.layout.page

internal data class ReloadAction(val owner: LayoutPageViewModel) : () -> Unit {
    override fun invoke() = owner.reload()
}
