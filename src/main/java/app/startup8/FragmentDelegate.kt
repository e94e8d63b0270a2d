/*
 * Opens an optional pending deep link on the settings view model the first time this plugin sees a
 * view created. Only onViewCreated does work: it opens the link and sets viewBound, so a later
 * view recreation on the same instance skips it. Every other callback is empty or only calls the
 * default implementation.
 */
package app.startup8

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.plugins.FragmentPlugin
import app.deeplink2.SettingsType as DeepLink
import app.settings4.SettingsViewModel

/**
 * [FragmentPlugin] implementation that opens a pending deep link once the view is created.
 */
class FragmentDelegate(
  private val fragment: SettingsViewModel,
  private val pendingItem: DeepLink?
) : FragmentPlugin {

  /**
   * Becomes true only after a link is opened, so it stays false for the whole lifetime when
   * pendingItem is null.
   */
  private var viewBound = false

  override fun attach() {
  }

  override fun onCreate(savedInstanceState: Bundle?) {
  }

  override fun onStop() {
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    if (viewBound) return

    pendingItem?.open()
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

  /**
   * The flag is set after openDeepLink returns, so if that call throws, the flag stays false and
   * the next onViewCreated tries again.
   */
  private fun DeepLink.open() {
    fragment.openDeepLink(this)
    viewBound = true
  }
}
