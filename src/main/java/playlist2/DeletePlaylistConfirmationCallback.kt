package playlist2

import com.e247.telmore.R
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * Asks the user to confirm the deletion: the dialog's delete button answers true, its other way out
 * false.
 */
class DeletePlaylistConfirmationCallback(private val useCase: PlaylistDeletionUseCase) : SingleOnSubscribe<Boolean> {
    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        useCase.playlistCache.show(
            useCase.playlistStore.createDialogEvent(
                R.string.MyMusicDeletePlaylistTitle,
                R.string.MyMusicDeletePlaylistSubtitle,
                R.string.Delete,
                SignalTrueAction(emitter),
                SignalFalseAction(emitter),
            )
        )
    }
}
