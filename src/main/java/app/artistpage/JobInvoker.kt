package app.artistpage

/**
 * Calls [ArtistPageViewModel.refresh] on its owner when invoked.
 */
class JobInvoker(private val owner: ArtistPageViewModel) : () -> Unit {

    /**
     * Keeps a strong reference to owner for as long as this lives.
     */
    override fun invoke() {
        owner.refresh()
    }
}
