/*
 * Backs the appearance settings screen with dark, light and, on Android 10 and later, automatic
 * rows, each exposed as LiveData. The mode is read through modeStore and written through
 * modeSaver. Each row's selected flag is computed from the stored mode. Each tap writes a new mode
 * and then calls refreshOptions, which rebuilds all rows and schedules settingsRefresher.
 * Automatic modes are stored as AUTO_LIGHT or AUTO_DARK, resolved from the system night flag when
 * they are saved.
 */
package app.settings.appearance


import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.compose.RowItem
import app.events.PageViewTracker
import app.rx.subscribeSingleOnMainThread
import j9.MiscUtils
import com.e247.telmore.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.operators.single.SingleJust
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.settings_api.data.SettingsConstant
import app.rx.ZenvaLixConfig
import settings.request.SetSettingsRequest
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import java.util.concurrent.TimeUnit

class AppearanceSettingsViewModel(
    private val modeStore: SettingValueSource<SettingsConstant.Appearance.Mode>,
    private val modeSaver: SettingUpdateSink<SettingsConstant.Appearance.Mode>,
    val settingsRefresher: SettingsRefresher,
    private val context: Context,
    analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    private val zenvaLixConfig: ZenvaLixConfig,
    pageViewTracker: PageViewTracker,
) : ViewModel(),
    PageViewTracker by pageViewTracker {

    private val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb = analyticsNavigationBreadCrumb
    /**
     * Overrides the delegated getter so that the breadcrumb passed to this view model is returned,
     * not the delegate's.
     */
    override fun getAnalyticsNavigationBreadCrumb() = analyticsNavigationBreadCrumb

    /**
     * Holds the delayed refresh subscriptions started by refreshOptions; disposing them in
     * onCleared keeps a pending refresh from running after the view model is cleared.
     */
    private val disposables = CompositeDisposable()

    init {
        // This block runs before the row properties below, since Kotlin runs initializers in
        // declaration order, so their selected flags see the re-resolved mode. A stored automatic
        // mode is re-resolved against the current system night flag: AUTO_LIGHT stored while the
        // system is now in night mode is saved as AUTO_DARK.
        val mode = modeStore.apply(SettingsConstant.Appearance)
        if (mode == SettingsConstant.Appearance.Mode.AUTO_LIGHT ||
            mode == SettingsConstant.Appearance.Mode.AUTO_DARK
        ) {
            modeSaver.accept(
                SetSettingsRequest(
                    SettingsConstant.Appearance,
                    resolveAutoMode(context),
                ),
            )
        }

        // Called once per view model instance, at construction.
        trackPageView()
    }

    /**
     * The selected flag is computed once here; refreshOptions replaces the whole value to update
     * it.
     */
    val darkOption = MutableLiveData(
        AppearanceOption(
            AppearanceOption.Option.DARK,
            RowItem.Icon(
                icon = R.drawable.icon_appearance_dark,
                text = R.string.SettingsAppearanceDark,
                selected = isOptionSelected(AppearanceOption.Option.DARK),
                onRowSelected = DarkOptionAction(this),
            ),
        ),
    )
    val lightOption = MutableLiveData(
        AppearanceOption(
            AppearanceOption.Option.LIGHT,
            RowItem.Icon(
                icon = R.drawable.icon_appearance_light,
                text = R.string.SettingsAppearanceLight,
                selected = isOptionSelected(AppearanceOption.Option.LIGHT),
                onRowSelected = LightOptionAction(this),
            ),
        ),
    )
    /**
     * Null below Android 10, where no automatic row is offered.
     */
    val automaticOption = MutableLiveData(buildAutomaticOption())

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * Rebuilds every row from the currently stored mode and pushes it with setValue, which
     * LiveData requires on the main thread; called after each mode change.
     */
    fun refreshOptions() {
        darkOption.setValue(
            AppearanceOption(
                AppearanceOption.Option.DARK,
                RowItem.Icon(
                    icon = R.drawable.icon_appearance_dark,
                    text = R.string.SettingsAppearanceDark,
                    selected = isOptionSelected(AppearanceOption.Option.DARK),
                    onRowSelected = DarkOptionAction(this),
                ),
            ),
        )
        lightOption.setValue(
            AppearanceOption(
                AppearanceOption.Option.LIGHT,
                RowItem.Icon(
                    icon = R.drawable.icon_appearance_light,
                    text = R.string.SettingsAppearanceLight,
                    selected = isOptionSelected(AppearanceOption.Option.LIGHT),
                    onRowSelected = LightOptionAction(this),
                ),
            ),
        )
        automaticOption.setValue(buildAutomaticOption())
        // Refresh the settings after a short delay
        MiscUtils.addDisposable(
            subscribeSingleOnMainThread(SingleJust(true).delay(500L, TimeUnit.MILLISECONDS)) {
                settingsRefresher.run()
            },
            disposables,
        )
    }

    private fun buildAutomaticOption(): AppearanceOption? {
        // Build.VERSION_CODES.Q is API 29; older devices get a null option instead of an automatic
        // row.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppearanceOption(
                AppearanceOption.Option.AUTOMATIC,
                RowItem.Detail(
                    title = R.string.SettingsAppearanceAutomaticTitle,
                    subTitle = R.string.SettingsAppearanceAutomaticSubTitle,
                    selected = isOptionSelected(AppearanceOption.Option.AUTOMATIC),
                    onRowSelected = {
                        val mode = modeStore.apply(SettingsConstant.Appearance)
                        when (mode) {
                            SettingsConstant.Appearance.Mode.AUTO_LIGHT -> modeSaver.accept(
                                SetSettingsRequest(
                                    SettingsConstant.Appearance,
                                    SettingsConstant.Appearance.Mode.MANUAL_LIGHT,
                                ),
                            )

                            SettingsConstant.Appearance.Mode.AUTO_DARK -> modeSaver.accept(
                                SetSettingsRequest(
                                    SettingsConstant.Appearance,
                                    SettingsConstant.Appearance.Mode.MANUAL_DARK,
                                ),
                            )

                            SettingsConstant.Appearance.Mode.MANUAL_LIGHT,
                            SettingsConstant.Appearance.Mode.MANUAL_DARK,
                            -> modeSaver.accept(
                                SetSettingsRequest(
                                    SettingsConstant.Appearance,
                                    resolveAutoMode(context),
                                ),
                            )
                        }
                        refreshOptions()
                    },
                ),
            )
        } else null
    }

    private fun resolveAutoMode(context: Context): SettingsConstant.Appearance.Mode {
        // Masks uiMode down to its night bits; when they are neither yes nor no, for example
        // undefined, the stored mode is returned unchanged.
        return when (context.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> SettingsConstant.Appearance.Mode.AUTO_DARK
            Configuration.UI_MODE_NIGHT_NO -> SettingsConstant.Appearance.Mode.AUTO_LIGHT
            else -> modeStore.apply(SettingsConstant.Appearance)
        }
    }

    /**
     * Under an automatic mode two rows are selected, AUTOMATIC and whichever of LIGHT or DARK it
     * resolved to: AUTO_DARK selects AUTOMATIC and DARK.
     */
    private fun isOptionSelected(option: AppearanceOption.Option): Boolean {
        val mode = modeStore.apply(SettingsConstant.Appearance)
        return when (option) {
            AppearanceOption.Option.AUTOMATIC ->
                mode == SettingsConstant.Appearance.Mode.AUTO_LIGHT ||
                    mode == SettingsConstant.Appearance.Mode.AUTO_DARK

            AppearanceOption.Option.LIGHT ->
                mode == SettingsConstant.Appearance.Mode.MANUAL_LIGHT ||
                    mode == SettingsConstant.Appearance.Mode.AUTO_LIGHT

            AppearanceOption.Option.DARK ->
                mode == SettingsConstant.Appearance.Mode.MANUAL_DARK ||
                    mode == SettingsConstant.Appearance.Mode.AUTO_DARK
        }
    }

    companion object {
        /**
         * Shared entry point for the dark and light row actions. It saves the matching manual mode
         * and ignores AUTOMATIC, which its own row lambda handles. It refreshes the rows in every
         * case.
         */
        fun applyModeSelection(viewModel: AppearanceSettingsViewModel, option: AppearanceOption.Option) {
            when (option) {
                AppearanceOption.Option.LIGHT -> viewModel.modeSaver.accept(
                    SetSettingsRequest(
                        SettingsConstant.Appearance,
                        SettingsConstant.Appearance.Mode.MANUAL_LIGHT,
                    ),
                )

                AppearanceOption.Option.DARK -> viewModel.modeSaver.accept(
                    SetSettingsRequest(
                        SettingsConstant.Appearance,
                        SettingsConstant.Appearance.Mode.MANUAL_DARK,
                    ),
                )

                else -> Unit
            }
            viewModel.refreshOptions()
        }
    }
}
