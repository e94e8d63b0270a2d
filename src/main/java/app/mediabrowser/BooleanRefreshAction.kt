/*
 * On each flag emission, marks the browser root's children as changed.
 */
package app.mediabrowser

internal class BooleanRefreshAction(private val owner: LibraryMediaBrowser) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        owner.service.notifyChildrenChanged("media_root_id")
    }
}
