/*
 * Activity plugin that, in onCreate, attaches a GlobalLayoutListener built with this plugin to the
 * window's root decor view, so that view's layout passes reach it; every other lifecycle and input
 * hook is empty or returns false.
 */
package app.keyboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity

class ActivityKeyboardListener(activity: BaseActivity, val listener: KeyboardVisibilityListener) : ActivityPlugin {

	val activity: Activity = activity
	/**
	 * Both lateinit fields are set only in onCreate; reading either one earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var activityRootView: View
	lateinit var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

	override fun onCreate(savedInstanceState: Bundle?) {
		activityRootView = activity.window.decorView.rootView
		globalLayoutListener = GlobalLayoutListener(this)

		activityRootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
	}

	override fun onStart() {
	}

	override fun onResume() {
	}

	override fun onPause() {
	}

	override fun onStop() {
	}

	override fun onDestroy() {
	}

	override fun onGenericMotionEvent() {
	}

	override fun onNewIntent(intent: Intent?) {
	}

	/**
	 * All three Boolean hooks return false unconditionally, whatever key code or event arrives.
	 */
	override fun onBackPressed(): Boolean {
		return false
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
		return false
	}

	override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
		return false
	}

	override fun onUserInteraction() {
	}

	override fun onFinish() {
	}
}
