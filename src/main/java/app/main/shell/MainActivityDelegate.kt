/*
 * Sets up the main activity's layout and its bottom-navigation tabs, and keeps them in step with
 * login, offline-mode and visibility state. On a fresh onCreate it stores FRONT_PAGE as the
 * selected tab and runs setupNavInHostFragment. After recreation, onRestoreInstanceState runs that
 * setup instead and re-clicks the saved tab. setupNavInHostFragment chooses the graph list and
 * menu from login state, offline mode and hideStationsTab, attaches one NavHostFragment per graph,
 * and shares mutable Ref boxes with the tab-selection and back-stack listeners. setProgress fades
 * the bound layout in step with a sliding panel.
 */
package app.main.shell

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.flow3.BooleanBuilder
import com.e247.telmore.R
import kotlin.jvm.internal.Ref
import app.ui.bindings.MainNavBinding
import music.settings_api.data.SettingsConstant.OfflineMode
import music.settings_api.data.SettingsConstant.SelectedTab
import music.settings_api.data.SettingsConstant.StationsTabHidden
import navtabs.BackStackChangedListener
import navigation.TabSelectionCallback
import navtabs.obtainNavHostFragment
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.rx.subscribeObservableOnMainThread
import settings.request.SetSettingsRequest
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import app.maxi.ui.SlideProgressListener
import strings.StringResolver
import app.sync3.BooleanConsumer
import app.sync3.PresenceFlagGetter
import app.sync3.Refresher
import app.settings.appearance.ModeKeyReader
import app.settings.appearance.ModeKeyWriter
import app.disposable.addTo
import visibility.Visibility
import visibility.VisibilitySource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData

class MainActivityDelegate(
    val activity: BaseActivity,
    val loginAuthStateSource: PresenceFlagGetter,
    val loginStateUpdatePusher: Refresher,
    val loginStateSubject: BooleanConsumer,
    val bottomNavigationVisibility: VisibilitySource,
    val loginButtonVisibility: BooleanBuilder,
    val onTabActionSubject: ModeKeyWriter,
    val onDeepLinkActionSubject: ModeKeyReader,
    val stringProvider: StringResolver,
    val offlineModeLookup: SettingValueSource<OfflineMode.Mode>,
    val settingUpdater: SettingUpdateSink<SelectedTab.Tab>,
    val savedTab: SettingValueSource<SelectedTab.Tab>,
    val hideStationsTab: SettingValueSource<Boolean>,
) : ActivityPlugin, SlideProgressListener {

    /**
     * Set in onCreate by setContentView. Every other method that touches it must run after
     * onCreate.
     */
    lateinit var binding: MainNavBinding
    val layoutRes = R.layout.activity_main
    val disposableContainer = CompositeDisposable()
    override fun onBackPressed(): Boolean = false
    override fun onStart() {
        // Nothing to do.
    }
    override fun onStop() {
        // Nothing to do.
    }
    override fun onPause() {
        // Nothing to do.
    }

    override fun onDestroy() {
        // clear disposes the current subscriptions but leaves the container usable for new ones.
        disposableContainer.clear()
    }

    override fun onResume() {
        // Pushes true on every resume, not just the first one.
        loginStateSubject.accept(true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?) = false

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?) = false

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(activity, layoutRes)
        // A null savedInstanceState means a fresh start. On recreation the tab reset and nav setup
        // are skipped here and done in onRestoreInstanceState.
        if (savedInstanceState == null) {
            settingUpdater.set(SetSettingsRequest(SelectedTab, SelectedTab.Tab.FRONT_PAGE))
            setupNavInHostFragment()
        }

        addTo(
            subscribeObservableOnMainThread(bottomNavigationVisibility.build()) { visibility ->
                binding.bottomNav.visibility =
                    if (visibility == Visibility.VISIBLE) View.VISIBLE else View.GONE
            },
            disposableContainer
        )

        addTo(
            subscribeObservableOnMainThread(loginButtonVisibility.build()) { isVisible ->
                binding.bottomNav.menu.findItem(R.id.login_menu_item)?.isEnabled = isVisible
            },
            disposableContainer
        )
    }

    override fun setProgress(slideOffset: Float) {
        var transformedSlideOff = slideOffset
        val isLandscape =
            activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // In landscape, offsets from -0.84 up to 0 are pinned to -0.84. For example, 0 or -0.3
        // both give alpha 1 + -0.84 = 0.16, while -0.9 passes through and gives 0.1.
        if (isLandscape && slideOffset <= 0 && slideOffset >= -0.84f) {
            transformedSlideOff = -0.84f
        }
        // A NaN offset would make the alpha NaN, so it falls back to -0.84 and alpha 0.16 in
        // either orientation.
        if (slideOffset.isNaN()) {
            transformedSlideOff = -0.84f
        }
        binding.setAlpha(1 + transformedSlideOff)
    }

    fun setupNavInHostFragment() {
        val navigationView = binding.bottomNav
        val hideStationsTab = this.hideStationsTab.get(StationsTabHidden)
        val stationNav = R.navigation.stations_graph
        val searchNav = R.navigation.search_start_graph
        val homeNav = R.navigation.home_graph
        // Logged in with offline ON gives home, search, stations and downloads. Logged in with
        // offline OFF gives home, stations, search and my music, with stations before search. Any
        // other case gives home, search and stations. hideStationsTab drops stations from each
        // list.
        var navGraphIds =
            if (loginAuthStateSource.get() as Boolean &&
                offlineModeLookup.get(OfflineMode) == OfflineMode.Mode.ON
            ) {
                if (hideStationsTab)
                    listOf(homeNav, searchNav, R.navigation.my_downloads_graph)
                else
                    listOf(homeNav, searchNav, stationNav, R.navigation.my_downloads_graph)
            } else if (loginAuthStateSource.get() as Boolean &&
                offlineModeLookup.get(OfflineMode) == OfflineMode.Mode.OFF
            ) {
                if (hideStationsTab)
                    listOf(homeNav, searchNav, R.navigation.my_music_graph)
                else
                    listOf(homeNav, stationNav, searchNav, R.navigation.my_music_graph)
            } else {
                if (hideStationsTab)
                    listOf(homeNav, searchNav)
                else
                    listOf(homeNav, searchNav, stationNav)
            }

        // The menu follows the same conditions as the graph list. With offline ON,
        // offline_mode_menu is inflated whatever hideStationsTab holds.
        if (loginAuthStateSource.get() as Boolean &&
            offlineModeLookup.get(OfflineMode) == OfflineMode.Mode.ON
        ) {
            navigationView.inflateMenu(R.menu.offline_mode_menu)
        } else if (loginAuthStateSource.get() as Boolean
            && offlineModeLookup.get(OfflineMode) == OfflineMode.Mode.OFF
        ) {
            if (hideStationsTab) {
                navigationView.inflateMenu(R.menu.logged_in_menu_no_stations)
            } else {
                navigationView.inflateMenu(R.menu.logged_in_menu)
            }
        } else {
            if (hideStationsTab) {
                navigationView.inflateMenu(R.menu.logged_out_menu_no_stations)
            } else {
                navigationView.inflateMenu(R.menu.logged_out_menu)
            }
            // The login click listener is attached only in the logged-out branch.
            val loginMenuItem = navigationView.menu.findItem(R.id.login_menu_item)
            loginMenuItem.setOnMenuItemClickListener(LoginMenuItemListener(this))
        }
        val fragmentManager = activity.supportFragmentManager
        val initialActivityIntent = activity.intent
        // Maps each graph id to its fragment tag. Menu item ids are compared to graph ids, so each
        // menu item id must equal its graph id.
        val tabIdTagPairs = SparseArray<String>()
        val topLevelTabCurrentFragment = MutableLiveData<Any>()

        // Ref boxes give the listeners created below shared mutable values that outlive this
        // method.
        val firstFragmentGraphId = Ref.IntRef()
        navGraphIds.forEachIndexed { index, navGraphId ->
            val tag = "bottomNavigation#$index"
            val navHostFragment = obtainNavHostFragment(
                fragmentManager,
                tag,
                navGraphId
            )
            // The tab id is the id of the inflated graph, not its resource id. It is the key used
            // in tabIdTagPairs and in the selectedItemId comparisons.
            val tabId = navHostFragment.navController.graph.id
            if (index == 0) {
                firstFragmentGraphId.element = tabId
            }
            tabIdTagPairs.put(tabId, tag)

            // Only the fragment for the currently selected item is attached. Every other tab's
            // fragment is detached in the else branch.
            if (navigationView.selectedItemId == tabId) {
                topLevelTabCurrentFragment.setValue(navHostFragment.navController)
                val primaryTab = (index == 0)
                // Attach the selected tab's host fragment (op 7) and make the first tab primary.
                val attachTransaction = androidx.fragment.app.a_2(fragmentManager)
                attachTransaction.b(androidx.fragment.app.j0_2.a_2(7, navHostFragment))
                if (primaryTab) {
                    // Only the first graph's fragment, at index 0, gets this extra call.
                    attachTransaction.m(navHostFragment)
                }
                attachTransaction.i()
            } else {
                val detachTransaction = androidx.fragment.app.a_2(fragmentManager)
                detachTransaction.j(navHostFragment)
                detachTransaction.i()
            }
        }

        val selectedTabTag = Ref.ObjectRef<String>()
        // If the selected item has no matching graph id, get returns null.
        selectedTabTag.element = tabIdTagPairs.get(navigationView.selectedItemId)
        val startedFragmentTag = tabIdTagPairs.get(firstFragmentGraphId.element) as String
        val firstNavigationState = Ref.BooleanRef()
        // True when the selected tab is the first tab. For example, with home selected the box
        // starts true, and with search selected it starts false.
        firstNavigationState.element = selectedTabTag.element == startedFragmentTag

        // The selection listener shares selectedTabTag, firstNavigationState and
        // topLevelTabCurrentFragment with the back-stack listener, so changes made by one are seen
        // by the other.
        navigationView.setOnNavigationItemSelectedListener(
            TabSelectionCallback(
                fragmentManager,
                tabIdTagPairs,
                selectedTabTag,
                startedFragmentTag,
                firstNavigationState,
                topLevelTabCurrentFragment,
                settingUpdater,
                stringProvider
            )
        )

        navigationView.setOnNavigationItemReselectedListener(
            androidx.fragment.app.g_2(
                tabIdTagPairs,
                4,
                fragmentManager
            )
        )

        // Select the tab whose graph handles the activity's intent.
        navGraphIds.forEachIndexed { index, navId ->
            val tag = "bottomNavigation#$index"
            val navHostFragment =
                obtainNavHostFragment(fragmentManager, tag, navId)

            // Every graph is offered the launch intent. Each graph that handles it moves the
            // selection to its tab, so if several match, the last one in navGraphIds ends up
            // selected.
            if (navHostFragment.navController.handleDeepLink(initialActivityIntent)) {
                if (navigationView.selectedItemId != navHostFragment.navController.graph.id) {
                    // Changing selectedItemId goes through the selection listener set above, which
                    // is why the listeners are installed before this loop.
                    navigationView.selectedItemId = navHostFragment.navController.graph.id
                }
            }
        }

        fragmentManager.addOnBackStackChangedListener(
            BackStackChangedListener(
                firstNavigationState,
                fragmentManager,
                startedFragmentTag,
                navigationView,
                firstFragmentGraphId,
                topLevelTabCurrentFragment
            )
        )

    }

    override fun onRestoreInstanceState(savedState: Bundle) {
        super.onRestoreInstanceState(savedState)
        // Rebuilds the tabs after recreation, because onCreate skips the setup when state was
        // saved.
        setupNavInHostFragment()
        /*
        Look up the view of the last selected tab; it is clicked below
        when a tab action is pending.
         */
        var selectedNavigation: View? = null
        // FRONT_PAGE, and any tab not listed below, leaves selectedNavigation null, so no click
        // happens.
        val selectedTab = savedTab.get(SelectedTab)
        if (selectedTab == SelectedTab.Tab.STATIONS) {
            selectedNavigation = activity.findViewById(R.id.stations_graph)
        } else if (selectedTab == SelectedTab.Tab.SEARCH) {
            selectedNavigation = activity.findViewById(R.id.search_start_graph)
        } else if (selectedTab == SelectedTab.Tab.MY_MUSIC) {
            // In offline mode the My Music tab maps to the downloads item, and the other tabs are
            // dimmed.
            if (offlineModeLookup.get(OfflineMode) == OfflineMode.Mode.ON) {
                selectedNavigation = activity.findViewById(R.id.my_downloads_graph)

                val homeSelectedNavigation = activity.findViewById<View>(R.id.home_graph)
                val searchSelectedNavigation = activity.findViewById<View>(R.id.search_start_graph)
                val stationsSelectedNavigation =
                    activity.findViewById<View>(R.id.stations_graph)
                // Disables and dims items only when the home, search and stations item views all
                // exist.
                if (homeSelectedNavigation != null && searchSelectedNavigation != null &&
                    stationsSelectedNavigation != null
                ) {
                    /*
                    When offline mode is ON, disable the home, search and stations items.
                     */
                    binding.bottomNav.menu.findItem(R.id.home_graph).isEnabled = false
                    binding.bottomNav.menu.findItem(R.id.search_start_graph).isEnabled = false
                    binding.bottomNav.menu.findItem(R.id.stations_graph).isEnabled = false
                    homeSelectedNavigation.alpha = 0.5f
                    searchSelectedNavigation.alpha = 0.5f
                    stationsSelectedNavigation.alpha = 0.5f
                }
            } else {
                selectedNavigation = activity.findViewById(R.id.my_music_graph)
            }
        }

        // The saved tab is re-clicked only when onDeepLinkActionSubject returns a non-empty string
        // and the tab's view was found. onTabActionSubject is set to null first.
        if (!onDeepLinkActionSubject.get().isNullOrEmpty()) {
            if (selectedNavigation != null) {
                onTabActionSubject.accept(null)
                selectedNavigation.callOnClick()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // Nothing to do.
    }

    override fun onUserLeaveHint() {
        // Nothing to do.
    }

    override fun onContentChanged() {
        // Nothing to do.
    }

    override fun onRestart() {
        // Nothing to do.
    }
}
