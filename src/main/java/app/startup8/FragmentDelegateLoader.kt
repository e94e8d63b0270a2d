/*
 * Refreshes the settings list on the view model each time the fragment stops, and may also refetch
 * profiles. Only onStop does work; every other callback is empty or calls through to the default
 * implementation. The fetch subscription is added to the view model's composite disposable, which
 * then owns its lifetime.
 */
package app.startup8

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.plugins.FragmentPlugin
import app.rx.subscribeSingleOnMainThreadWithError
import app.settings4.SettingsErrorHandler
import app.settings4.SettingsStateObserver
import app.settings4.SettingsViewModel
import app.disposable.addTo

/**
 * [FragmentPlugin] implementation that refreshes the settings items of [fragment].
 */
class FragmentDelegateLoader(private val fragment: SettingsViewModel) : FragmentPlugin {

  override fun attach() {
  }

  override fun onCreate(savedInstanceState: Bundle?) {
  }

  /**
   * The items are rebuilt with a null argument first, so the list is updated at once, even when
   * the profile fetch below is skipped or fails.
   */
  override fun onStop() {
    fragment.settingsItems.value = fragment.buildSettingsItems(null)
    // The fetch runs only when the offline flag is on and profiles exist. Its result goes to
    // SettingsStateObserver on the main thread, and its errors go to SettingsErrorHandler.
    if (fragment.offlineFeatureFlag.get() && fragment.accessControlStore.hasProfiles()) {
      fragment.profileFetchSource
        .build()
        .subscribeSingleOnMainThreadWithError(SettingsStateObserver(fragment), SettingsErrorHandler)
        .addTo(fragment.compositeDisposable)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
  }

  override fun onSaveInstanceState(outState: Bundle?) {
    super.onSaveInstanceState(outState)
  }

  override fun onActivityCreated() {
  }

  override fun onDestroyView() {
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    return null
  }

  override fun onResume() {
  }

  override fun onStart() {
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
  }

  override fun onPause() {
  }

  override fun onDestroy() {
  }
}
