package app.artistpage

/**
 * Calls [ArtistPageViewModel.reload] on its owner when invoked.
 */
internal class JobInvoker(private val owner: ArtistPageViewModel) : () -> Unit {

    /**
     * Keeps a strong reference to owner for as long as this lives.
     */
    override fun invoke() {
        owner.reload()
    }
}
