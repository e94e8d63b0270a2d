/*
 * Builds the maxi player screen in a fixed order during onCreate. It sets the data-binding content
 * view, empties the back stack, and adds TalveRelFragment as the base fragment. It then subscribes
 * to navigation events and finally registers a BackStackListener that is given the fragment
 * manager and this controller. A Close event looks up the playback session once and pushes a queue
 * fragment onto the back stack. An Open event presses back until TalveRelFragment is on top. The
 * event subscription and each session lookup share disposables, so onDestroy disposes them
 * together.
 */
package app.volumecontrol

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.*
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.flow2.ResultConsumer
import app.flow2.ResultSupplier
import app.maxi.ui.PlayerViewProvider
import app.talverel.binding.CoordinatorLayoutBinding
import app.talverel.fragment.TalveRelFragment
import app.queue.QueueFragment
import app.zenvotor.queue.ZenvoTorQueueFragment
import app.rx.subscribeObservableOnMainThread
import app.rx.subscribeSingleOnMainThread
import app.session.model.Session
import search.state.SearchAction
import com.e247.telmore.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import j9.MiscUtils
import radio.tracks.usecase.SingleUseCase

/**
 * Hosts TalveRelFragment in the navigation container and swaps in a queue fragment, or pops back
 * to the maxi player, on navigation events.
 */
internal class TalveRelController(
    private val activity: BaseActivity,
    val publishQueueDisplayStateUsecase: ResultConsumer,
    private val observeQueueNavigationEventUsecase: ResultSupplier,
    private val getPlaybackSessionUseCase: SingleUseCase,
) : ActivityPlugin, PlayerViewProvider {

    /**
     * Set in onCreate, so reading playerView before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CoordinatorLayoutBinding
    private val disposables = CompositeDisposable()

    override val playerView: View get() {
        return binding.root
    }

    override fun onDestroy() {
        disposables.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned first, so playerView is usable for the rest of onCreate.
        binding = DataBindingUtil.setContentView(activity, R.layout.talverel_activity)

        val fragmentManager = activity.supportFragmentManager
        // Clear the back stack before showing the maxi player
        while ((fragmentManager.d?.size ?: 0) > 0) {
            fragmentManager.popBackStackImmediate()
        }
        // TalveRelFragment must stay in the manager: the Open branch keeps pressing back until
        // it is the last fragment.
        val talverelFragment = TalveRelFragment()
        androidx.fragment.app.a_2(fragmentManager).run {
            d(R.id.talverelNavigationContainer, talverelFragment, null, 1)
            g()
        }

        disposables.add(
            observeQueueNavigationEventUsecase
                .build()
                .subscribeObservableOnMainThread(
                    onNext = { queueNavigationEvent ->
                        when (queueNavigationEvent) {
                            is SearchAction.Close -> {
                                // Adding the lookup to disposables lets onDestroy dispose a
                                // session lookup that has not finished yet.
                                MiscUtils.addDisposable(
                                    getPlaybackSessionUseCase
                                        .build()
                                        .subscribeSingleOnMainThread {
                                            // The fragment type depends on the current session:
                                            // live radio gets ZenvoTorQueueFragment, anything
                                            // else gets QueueFragment.
                                            val fragment = when (it) {
                                                is Session.ZenvoTorSession -> ZenvoTorQueueFragment()
                                                else -> QueueFragment()
                                            }
                                            androidx.fragment.app.a_2(activity.supportFragmentManager).run {
                                                e(R.id.talverelNavigationContainer, fragment, null)
                                                m(fragment)
                                                // Both queue fragment types are recorded under
                                                // QueueFragment's simple name, so the back stack
                                                // entry name does not tell them apart.
                                                c(QueueFragment::class.java.simpleName)
                                                g()
                                            }
                                        },
                                    disposables,
                                )
                            }
                            is SearchAction.Open -> {
                                // Each pass looks at the last fragment in the list. With
                                // [TalveRelFragment, QueueFragment], one back press is made; if
                                // TalveRelFragment is already last, none is made.
                                while (true) {
                                    val isNotTalveRel = activity.supportFragmentManager.fragments.last() !is TalveRelFragment
                                    if (!isNotTalveRel) break
                                    activity.onBackPressed()
                                }
                            }
                        }
                    },
                ),
        )
        // Registered after the subscription has been set up, with the same fragment manager that
        // the transactions use.
        activity.supportFragmentManager.addOnBackStackChangedListener(BackStackListener(activity.supportFragmentManager, this))
    }
}
