package visibility

class HideActionImpl(private val relay: VisibilityRelay) : HideAction {

    override fun perform() {
        // Observers of the same relay receive GONE.
        relay.emit(Visibility.GONE)
    }
}
