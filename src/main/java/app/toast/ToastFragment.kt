/*
 * Shows a short message chosen by a DialogEventType that show() stores in the fragment arguments.
 * Construction registers the styling, binding, fade and dismiss delegates. Once the layout is
 * bound, onBound reads the event, maps it to a message string and icon, and renders them. It
 * dismisses the fragment at once when no event is found or the event has no message. The event
 * found on the first bind is kept in a field, so any later bind of the same instance reuses it.
 */
package app.toast

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import bindings.ToastFragmentBinding
import app.logging.ErrorLogger
import app.plugins.PluginDialogFragment
import app.plugins.PluginHost
import app.toast.action.ToastRenderAction
import app.toast.model.ToastMessage
import app.toast2.DialogStyleFragmentDelegate
import app.toast2.DismissibleDialogDelegate
import app.toast2.FadeInToastFragment
import com.e247.telmore.R
import dialog.event.DialogEventType
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding

/**
 * Displays a toast for the [DialogEventType] passed in the arguments.
 */
class ToastFragment :
    PluginDialogFragment(),
    BindingCallback<ToastFragmentBinding> {

    /**
     * Runs during construction, so the delegates are in place before any lifecycle callback.
     * Passing this as the third FragmentDataBinding argument makes the fragment the
     * BindingCallback that receives onBound for R.layout.toast_fragment.
     */
    init {
        PluginHost.PluginHostDispatch.addPlugins(
            this,
            DialogStyleFragmentDelegate(this),
            FragmentDataBinding(
                this,
                R.layout.toast_fragment,
                this
            ),
            FadeInToastFragment(this, animateOut = true),
            DismissibleDialogDelegate(this)
        )
    }

    /**
     * Null until onBound finds an event; once set, it takes precedence over the arguments on later
     * binds.
     */
    private var toastEvent: DialogEventType? = null

    /**
     * Resolves the event, maps it to a ToastMessage and renders it; every path that yields no
     * message ends in dismissFragment instead. Example: show(activity, AddedToQueue) stores that
     * constant, and here it becomes ToastMessage(ToastAddedToQueue, icon_checkmark).
     */
    override fun onBound(binding: ToastFragmentBinding) {
        // Yields null when arguments are absent, the key is not present, or the stored value is
        // not a DialogEventType.
        val serializedToastEvent = arguments?.getSerializable(
            TOAST_TYPE_KEY
        ) as? DialogEventType
        // Use serialized value if no event is held yet
        val event = toastEvent ?: serializedToastEvent
        // Neither source holds an event, so the fragment logs and closes without animation rather
        // than showing an empty toast.
        if (event == null) {
            ErrorLogger.logException(
                NullPointerException("Toast event is null, intent value is: $serializedToastEvent")
            )
            dismissFragment(
                animate = false,
                fromBack = false
            )
            // Leaves before toastEvent is assigned, so nothing is rendered.
            return
        }
        // Caching the event means a second bind no longer depends on the arguments.
        toastEvent = event
        // Null means no toast: either the event is Notice or the mapping threw.
        val toastMessage: ToastMessage? = try {
            // Completed actions pair with icon_checkmark; failed, refused or skipped ones pair
            // with icon_toast_warning. A value that matches no branch at runtime throws, which the
            // catch below turns into a null message.
            when (event) {
                DialogEventType.PlaybackFailed -> ToastMessage(
                    messageRes = R.string.ErrorPlaybackFailed,
                    iconRes = R.drawable.icon_toast_warning
                )

                DialogEventType.AddedToMyMusic -> ToastMessage(
                    messageRes = R.string.ToastAddedToMyMusic,
                    iconRes = R.drawable.icon_checkmark
                )

                DialogEventType.NotAddedToMyMusic -> ToastMessage(
                    messageRes = R.string.ToastNotAddedToMyMusic,
                    iconRes = R.drawable.icon_toast_warning
                )

                DialogEventType.RemovedFromMyMusic -> ToastMessage(
                    messageRes = R.string.ToastRemovedFromMyMusic,
                    iconRes = R.drawable.icon_checkmark
                )

                DialogEventType.NotRemovedFromMyMusic -> ToastMessage(
                    messageRes = R.string.ToastNotRemovedFromMyMusic,
                    iconRes = R.drawable.icon_toast_warning
                )

                DialogEventType.PlaylistDeleted -> ToastMessage(
                    messageRes = R.string.ToastPlaylistDeleted,
                    iconRes = R.drawable.icon_checkmark
                )

                DialogEventType.PlaylistNotDeleted -> ToastMessage(
                    messageRes = R.string.ToastPlaylistNotDeleted,
                    iconRes = R.drawable.icon_toast_warning
                )

                DialogEventType.AddedToQueue -> ToastMessage(
                    messageRes = R.string.ToastAddedToQueue,
                    iconRes = R.drawable.icon_checkmark
                )

                DialogEventType.NotAddedToQueue -> ToastMessage(
                    messageRes = R.string.ToastNotAddedToQueue,
                    iconRes = R.drawable.icon_toast_warning
                )

                DialogEventType.PlaylistCreated -> ToastMessage(
                    messageRes = R.string.ToastCreatePlaylist,
                    iconRes = R.drawable.icon_checkmark
                )

                DialogEventType.PlaylistNotCreated -> ToastMessage(
                    messageRes = R.string.ToastPlaylistNotCreated,
                    iconRes = R.drawable.icon_toast_warning
                )

                DialogEventType.AddedToPlaylist -> ToastMessage(
                    messageRes = R.string.ToastAddedToPlaylist,
                    iconRes = R.drawable.icon_checkmark
                )

                DialogEventType.NotAddedToPlaylist -> ToastMessage(
                    messageRes = R.string.ToastNotAddedToPlaylist,
                    iconRes = R.drawable.icon_toast_warning
                )

                DialogEventType.PlaylistSaved -> ToastMessage(
                    messageRes = R.string.ToastPlaylistSaved,
                    iconRes = R.drawable.icon_checkmark
                )

                DialogEventType.PlaylistNotSaved -> ToastMessage(
                    messageRes = R.string.ToastPlaylistNotSaved,
                    iconRes = R.drawable.icon_toast_warning
                )

                DialogEventType.PlaylistMadePrivate -> ToastMessage(
                    messageRes = R.string.ToastPlaylistMadePrivate,
                    iconRes = R.drawable.icon_checkmark
                )

                DialogEventType.PlaylistMadePublic -> ToastMessage(
                    messageRes = R.string.ToastPlaylistMadePublic,
                    iconRes = R.drawable.icon_checkmark
                )

                DialogEventType.PlaylistStateChangeFailed -> ToastMessage(
                    messageRes = R.string.ErrorPlaylistStateChange,
                    iconRes = R.drawable.icon_toast_warning
                )

                DialogEventType.FeedbackSent -> ToastMessage(
                    messageRes = R.string.FeedbackSuccess,
                    iconRes = R.drawable.icon_checkmark
                )

                DialogEventType.MakeNewQueueFailed -> ToastMessage(
                    messageRes = R.string.ToastMakeNewQueueFailed,
                    iconRes = R.drawable.icon_toast_warning
                )

                DialogEventType.AddedToDownloads -> ToastMessage(
                    messageRes = R.string.ToastAddedToDownloads,
                    iconRes = R.drawable.icon_checkmark
                )

                DialogEventType.RemovedFromDownloads -> ToastMessage(
                    messageRes = R.string.ToastRemovedFromDownloads,
                    iconRes = R.drawable.icon_checkmark
                )

                DialogEventType.DownloadsDeleted -> ToastMessage(
                    messageRes = R.string.ToastDownloadsDeleted,
                    iconRes = R.drawable.icon_checkmark
                )

                // PlaylistEdited and PlaylistNotEdited show the same string,
                // ContextOptionEditPlaylist; only the icon tells success from failure.
                DialogEventType.PlaylistEdited -> ToastMessage(
                    messageRes = R.string.ContextOptionEditPlaylist,
                    iconRes = R.drawable.icon_checkmark
                )

                DialogEventType.PlaylistNotEdited -> ToastMessage(
                    messageRes = R.string.ContextOptionEditPlaylist,
                    iconRes = R.drawable.icon_toast_warning
                )

                DialogEventType.ShareCopyUrlFailed -> ToastMessage(
                    messageRes = R.string.ToastShareCopyUrlFail,
                    iconRes = R.drawable.icon_toast_warning
                )

                DialogEventType.BrokenTrackSkipped -> ToastMessage(
                    messageRes = R.string.DialogSkipBecauseOfBrokenTrackStreamMessage,
                    iconRes = R.drawable.icon_toast_warning
                )

                DialogEventType.NotAllTracksAddedToPlaylist -> ToastMessage(
                    messageRes = R.string.ToastNotAllTracksAddedToPlaylist,
                    iconRes = R.drawable.icon_toast_warning
                )

                DialogEventType.TooManyFavoriteAlbums -> ToastMessage(
                    R.string.ToastNotAddedTooManyFavoriteAlbum,
                    R.drawable.icon_toast_warning
                )

                DialogEventType.TooManyFavoriteArtists -> ToastMessage(
                    R.string.ToastNotAddedTooManyFavoriteArtist,
                    R.drawable.icon_toast_warning
                )

                DialogEventType.TooManyFavoritePlaylists -> ToastMessage(
                    R.string.ToastNotAddedTooManyFavoritePlaylists,
                    R.drawable.icon_toast_warning
                )

                DialogEventType.TooManyFavorites -> ToastMessage(
                    R.string.ToastNotAddedTooManyFavorites,
                    R.drawable.icon_toast_warning
                )

                // InactivityTracker's radio notice has no message of its own: it shows no toast.
                DialogEventType.Notice -> null
            }
        } catch (e: Throwable) {
            // Any Throwable from the mapping is wrapped with the event named in its message,
            // logged through logError, and swallowed.
            ErrorLogger.logError(
                IllegalStateException(
                    "This ToastEvent cannot be parsed in 'when': $event",
                    e
                ),
                null
            )
            // Falling back to null makes the fragment dismiss itself below instead of crashing.
            null
        }
        // A message is rendered through a ToastRenderAction; a null message dismisses the fragment
        // without animation.
        toastMessage?.let { message ->
            binding.render(
                ToastRenderAction(
                    toastMessage = message
                )
            )
        } ?: dismissFragment(animate = false, fromBack = false)
    }

    companion object {

        /**
         * Written by show() and read by onBound; both sides must use this key, or onBound finds no
         * event and dismisses.
         */
        const val TOAST_TYPE_KEY: String = "INTENT_KEY_TOAST_TYPE"

        /**
         * Builds a fresh fragment, stores the event as a Serializable argument, and shows the
         * fragment on the activity's support FragmentManager.
         */
        fun show(activity: FragmentActivity, toastEvent: DialogEventType) {
            val fragment = ToastFragment()
            val args = Bundle()
            args.putSerializable(TOAST_TYPE_KEY, toastEvent)
            // Set before show() so the event is in place when onBound reads it.
            fragment.arguments = args

            // The tag ToastFragment names the fragment in the support FragmentManager; each call
            // adds a new instance.
            fragment.show(activity.supportFragmentManager, "ToastFragment")
        }
    }
}
