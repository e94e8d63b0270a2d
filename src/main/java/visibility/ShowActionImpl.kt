/*
 * Each run emits VISIBLE into its VisibilityRelay for observers to read.
 */
package visibility

class ShowActionImpl(private val relay: VisibilityRelay) : ShowAction {

    override fun run() {
        relay.emit(Visibility.VISIBLE)
    }
}
