/*
 * Backs the language settings screen. It reads the saved language once, publishes a three-option
 * radio group through LiveData, and rebuilds that group whenever the language store emits. Tapping
 * an option other than the current language passes it to the language saver. Clicks never update
 * the items directly, so new items come only from the store subscription. The subscription lives
 * until onCleared disposes it, and creating the view model records a page view.
 */
package language

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.e247.telmore.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.settings3.LanguageConsumer
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.settings_api.data.SettingsConstant.Key.SELECTED_LANGUAGE
import music.settings_api.data.SettingsConstant.SelectedLanguage
import music.settings_api.data.SettingsConstant.SelectedLanguage.Language
import music.settings_api.data.SettingsConstant.SelectedLanguage.Language.DANISH
import music.settings_api.data.SettingsConstant.SelectedLanguage.Language.ENGLISH
import music.settings_api.data.SettingsConstant.SelectedLanguage.Language.SYSTEM
import music.settings_ui.common.ItemViewModel
import app.settings.usecase.KeySettingStreamSource
import app.settings.usecase.SettingValueSource
import app.events.PageViewTracker

class LanguageViewModel(
  private val selectedLanguageSource: SettingValueSource<Language>,
  private val languageSaver: LanguageConsumer,
  private val languageStore: KeySettingStreamSource<Language>,
  private val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
  private val analytics: PageViewTracker,
) : ViewModel(),
  PageViewTracker by analytics {
  /**
   * Must be assigned before the back action runs, because reading it earlier throws.
   */
  lateinit var onBackPressed: () -> Unit
  private val disposables = CompositeDisposable()
  override fun getAnalyticsNavigationBreadCrumb() = analyticsNavigationBreadCrumb
  val items = MutableLiveData<LanguageItem>()
  /**
   * Checked by the click handlers, so choosing the current language again does nothing.
   */
  private var selectedLanguage: Language
  init {
    // Seeds the list at once, so observers have a value before the store emits.
    selectedLanguage = selectedLanguageSource.read(SelectedLanguage)
    items.value = selectedLanguage.buildItem()

    // Each emission replaces both the selection and the whole group, and items.value is set
    // directly, so emissions must arrive on the main thread.
    languageStore.observe(SELECTED_LANGUAGE).let { observable ->
      observable.subscribeBy { language ->
        selectedLanguage = language
        items.value = language.buildItem()
      }.addTo(disposables)
    }

    trackPageView()
  }

  override fun onCleared() {
    // Stops the store subscription, so it no longer updates this view model.
    disposables.dispose()
  }

  /**
   * The receiver decides only the highlighting, e.g. ENGLISH gives false, true, false, while click
   * handlers compare against selectedLanguage at click time.
   */
  private fun Language.buildItem() = LanguageItem(
    viewModel = ItemViewModel.RadioSwitchGroup(
      listOf(
        ItemViewModel.RadioSwitch(
          titleTextRes = R.string.SettingsLanguageDanish,
          captionTextRes = null,
          highlighted = this == DANISH,
          onClick = {
            if (DANISH != selectedLanguage) {
              languageSaver.setLanguage(DANISH)
            }
          }
        ),
        ItemViewModel.RadioSwitch(
          titleTextRes = R.string.SettingsLanguageEnglish,
          captionTextRes = null,
          highlighted = this == ENGLISH,
          onClick = {
            if (ENGLISH != selectedLanguage) {
              languageSaver.setLanguage(ENGLISH)
            }
          }
        ),
        ItemViewModel.RadioSwitch(
          titleTextRes = R.string.SettingsLanguageSystem,
          captionTextRes = R.string.SettingsLanguageSystemDescription,
          highlighted = this == SYSTEM,
          onClick = {
            if (SYSTEM != selectedLanguage) {
              languageSaver.setLanguage(SYSTEM)
            }
          }
        )
      )
    )
  )
}
