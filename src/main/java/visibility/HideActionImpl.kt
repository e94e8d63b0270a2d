/*
 * Each run emits GONE into its VisibilityRelay for observers to read.
 */
package visibility

class HideActionImpl(private val relay: VisibilityRelay) : HideAction {

    override fun run() {
        relay.emit(Visibility.GONE)
    }
}
