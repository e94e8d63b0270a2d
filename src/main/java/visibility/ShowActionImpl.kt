package visibility

class ShowActionImpl(private val relay: VisibilityRelay) : ShowAction {

    override fun perform() {
        // Observers of the same relay receive VISIBLE.
        relay.emit(Visibility.VISIBLE)
    }
}
