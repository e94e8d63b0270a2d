/*
 * Routes hardware volume keys to a remote playback device while casting, and otherwise leaves them
 * to the activity's default handling. It hooks into an activity's lifecycle: resuming binds the
 * volume keys to the music stream, and pausing or stopping starts the playback-controls
 * notification if casting. Key-down and long-press events share one handler, which adjusts remote
 * volume and shows a volume dialog.
 */
package app.volumecontrol

import android.media.AudioManager
import android.os.Bundle
import android.content.Intent
import android.view.KeyEvent
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.downloads.stop.BooleanSupplier
import logging.logUnexpected
import app.notification.NotificationServiceStarter
import app.playback.volume.VolumeDownAction
import app.playback.volume.VolumeUpAction
import app.rx.subscribeCompletable
import app.volume.VolumeControlFragment

class VolumeKeyHandler(
		private val activity: BaseActivity,
		private val isCastingUseCase: BooleanSupplier,
		private val turnDownRemoteVolumeUseCase: VolumeDownAction,
		private val turnUpRemoteVolumeUseCase: VolumeUpAction,
		private val startPlaybackControlsNotificationUseCase: NotificationServiceStarter
)
	: ActivityPlugin
{
	// The dialog is created on first use and reused for every later volume key, so its visible and
	// added state carries over between presses.
	private val dialogLazy = lazy {
		VolumeControlFragment()
	}

	/*
	 * Lifecycle callbacks
	 */
	override fun onCreate(savedInstanceState: Bundle?)
	{}

	override fun onStart()
	{}

	override fun onUserInteraction()
	{}

	override fun onResume()
	{
		// This directs the system to start using the MUSIC stream when volume buttons clicked.
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC)
	}

	override fun onPause()
	{
		// The notification is built and subscribed only while casting; onStop repeats the same
		// step.
		if(isCastingUseCase.get())
		{
			startPlaybackControlsNotificationUseCase.build().subscribeCompletable()
		}
	}

	override fun onStop()
	{
		if(isCastingUseCase.get())
		{
			startPlaybackControlsNotificationUseCase.build().subscribeCompletable()
		}
	}

	override fun onDestroy()
	{}

	/*
	 * ActivityPlugin interface implementation
	 */
	override fun onFinish()
	{}

	override fun onNewIntent(intent: Intent?)
	{}

	override fun onBackPressed(): Boolean
	{
		return false
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent?) = handleKeyEvent(keyCode, event, ::superKeyDown)

	override fun onKeyLongPress(keyCode: Int, event: KeyEvent?) = handleKeyEvent(keyCode, event, ::superKeyDownLongPressed)

	override fun onGenericMotionEvent()
	{}

	// Calls the ActivityPlugin interface's own onKeyDown, which serves as the fallback for keys
	// this handler does not consume.
	private fun superKeyDown(keyCode: Int, event: KeyEvent?) = super.onKeyDown(keyCode, event)

	private fun superKeyDownLongPressed(keyCode: Int, event: KeyEvent?) = super.onKeyLongPress(keyCode, event)

	/**
	 * This executes [default] unless this app is casting and specific key events are encountered related to changing
	 * the media volume (up or down).
	 */
	private fun handleKeyEvent(keyCode: Int, event: KeyEvent?, default: (keyCode: Int, event: KeyEvent?) -> Boolean): Boolean
	{
		// While casting, volume up and down are always consumed (true), even on release, so the
		// local stream never changes. For example, an ACTION_UP of KEYCODE_VOLUME_DOWN makes no
		// remote call but still shows the dialog and returns true. Other keys, a null event or not
		// casting fall through to default.
		if(isCastingUseCase.get())
		{
			if(event != null)
			{
				with(event) {
					val action = event.action

					when(event.keyCode)
					{
						KeyEvent.KEYCODE_VOLUME_DOWN ->
						{
							when(action)
							{
								KeyEvent.ACTION_UP ->
								{
									// Nothing to do on release.
								}
								KeyEvent.ACTION_DOWN ->
								{
									turnDownRemoteVolumeUseCase.run()
								}
							}

							showVolumeDialog()
						}
						KeyEvent.KEYCODE_VOLUME_UP ->
						{
							when(action)
							{
								KeyEvent.ACTION_UP ->
								{
									// Nothing to do on release.
								}
								KeyEvent.ACTION_DOWN ->
								{
									turnUpRemoteVolumeUseCase.run()
								}
							}

							showVolumeDialog()
						}
						else ->
						{
							return default(event.keyCode, event)
						}
					}

					return true
				}
			}
			else
			{
				return default(keyCode, event)
			}
		}
		else
		{
			return default(keyCode, event)
		}
	}

	private fun showVolumeDialog()
	{
		// Locks on the handler so that overlapping calls cannot both pass the visibility check and
		// show the shared fragment.
		synchronized(this)
		{
			with(dialogLazy.value)
			{
				if(!isVisible)
				{
					// The removal is committed immediately, even after state is saved, so that
					// isAdded reflects it before show. Any fragment manager exception is logged
					// instead of thrown.
					try
					{
						// Drop any stale instance before showing the dialog again.
						this@VolumeKeyHandler.activity.supportFragmentManager
								.beginTransaction()
								.remove(this@with)
								.commitNowAllowingStateLoss()

						if(!isAdded)
						{
							show(this@VolumeKeyHandler.activity.supportFragmentManager, TAG_VOLUME_CONTROL_DIALOG)
						}
					}
					catch(e: Exception)
					{
						e.logUnexpected()
					}
				}
			}
		}
	}

	companion object
	{
		private const val TAG_VOLUME_CONTROL_DIALOG = "VolumeControlDialogFragment"
	}
}
