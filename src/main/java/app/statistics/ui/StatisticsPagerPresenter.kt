/*
 * Binds a page-list row that holds a horizontal statistics pager with tabs. It turns each
 * statistic model into a page presenter and opens on the page saved for that row. While the row is
 * attached, no drag has happened and the restored page is 0, the pager advances every five
 * seconds. A user drag stops this for every later attach. Page selections are posted on the click
 * event bus with the row's identifiers. The mutable fields belong to the delegate, not the holder,
 * so the last bound row wins.
 */
package app.statistics.ui

import adapter.ViewTypeDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.listitem.ListItem as PageItem
import app.rx.subscribeObservableOnMainThread
import app.ui.binding2.PagerTabsBindingBase as StatisticsPagerBinding
import com.e247.telmore.R
import com.google.android.material.tabs.TabLayoutMediator
import positionrequest.StatisticsPageEvent
import positionrequest.StatisticsPositionQuery
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import music.content_api.contentItem.ContentPreview
import repository.ClickEventBus
import repository.StatisticsPositionRepository
import app.disposable.addTo as addDisposable
import java.util.concurrent.TimeUnit

class StatisticsPagerPresenter(
    private val contextHolder: ContextHolder,
    private val eventBus: ClickEventBus,
    private val positionRepository: StatisticsPositionRepository
) : ViewTypeDelegate() {

    private val disposables = CompositeDisposable()
    /**
     * Holds the last bound item. Page-change events read their identifiers from it, so with
     * several pager rows they carry the most recently bound row's ids.
     */
    private var pendingItem: PageItem.PagerStatisticsItem? = null
    private var currentHolder: ViewHolder? = null
    /**
     * Holds the restored page of the last bind. Autoscroll starts on attach only while this is 0.
     */
    private var initialPosition: Int = 0
    /**
     * Set once any pager starts a drag and never cleared here, so every later attach skips
     * autoscroll.
     */
    private var isDragging = false

    override fun isForViewType(position: Int, items: Any?): Boolean {
        return (items as List<*>)[position] is PageItem.PagerStatisticsItem
    }

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        viewHolder: RecyclerView.ViewHolder?,
        payloads: List<*>
    ) {
        val holder = viewHolder as ViewHolder
        val pager = holder.binding.pager
        val tabs = holder.binding.tabLayout
        val single = (items as List<*>)[position] as PageItem.PagerStatisticsItem

        pendingItem = single
        currentHolder = holder
        // Restores the page saved under ixnoFenPageId and pagerIdentifier; with nothing saved, starts at
        // page 0.
        initialPosition = positionRepository.getPosition(StatisticsPositionQuery(single.ixnoFenPageId, single.pagerIdentifier)) ?: 0

        // Needed for corner radii. Albums and tracks use content_corner_radius, while artists use
        // half of coverL. A missing cover URL becomes an empty string, and each page index feeds
        // its stableKey.
        val context = contextHolder.context

        // convert the statistics to their item presenters
        val statisticsItems: List<StatisticsItemPresenter> = single.statistics.mapIndexed { index, model ->
            when(model) {
                is ContentPreview.Statistics.AlbumStatistics -> StatisticsItemPresenter.ContentStatisticsItemPresenter(
                    title = model.contentLink.title,
                    subtitle = model.subtitle,
                    index = index,
                    backgroundImageUrl = model.cover,
                    coverUrl = model.album.coverUrl ?: "",
                    contentTitle = model.album.contentLink.title,
                    contentSubtitle = model.album.artistName,
                    contentPreview = model.album,
                    contentClickAction = single.clickAction,
                    cornerRadius = context.resources.getDimension(R.dimen.content_corner_radius)
                )
                is ContentPreview.Statistics.ArtistStatistics -> StatisticsItemPresenter.ContentStatisticsItemPresenter(
                    title = model.contentLink.title,
                    subtitle = model.subtitle,
                    index = index,
                    backgroundImageUrl = model.cover,
                    coverUrl = model.artist.coverUrl ?: "",
                    contentTitle = model.artist.contentLink.title,
                    contentSubtitle = "",
                    contentPreview = model.artist,
                    contentClickAction = single.clickAction,
                    cornerRadius = context.resources.getDimension(R.dimen.coverL) / 2
                )
                is ContentPreview.Statistics.NameValueStatistic -> StatisticsItemPresenter.NameValueStatisticsItemPresenter(
                    title = model.contentLink.title,
                    subtitle = model.subtitle,
                    index = index,
                    backgroundImageUrl = model.cover,
                    model.nameValues
                )
                is ContentPreview.Statistics.TextStatistic -> StatisticsItemPresenter.TextStatisticItemPresenter(
                    index = index,
                    title = model.contentLink.title,
                    subtitle = model.subtitle,
                    backgroundImageUrl = model.cover,
                    text = model.text
                )
                is ContentPreview.Statistics.TrackStatistics -> StatisticsItemPresenter.ContentStatisticsItemPresenter(
                    title = model.contentLink.title,
                    subtitle = model.subtitle,
                    index = index,
                    backgroundImageUrl = model.cover,
                    coverUrl = model.track.coverUrl ?: "",
                    contentTitle = model.track.contentLink.title,
                    contentSubtitle = model.track.artistName ?:"",
                    contentPreview = model.track,
                    contentClickAction = single.clickAction,
                    cornerRadius = context.resources.getDimension(R.dimen.content_corner_radius)
                )
            }

        }

        // If the pager already holds a StatisticsItemsAdapter, it only receives the new list, even
        // an empty one, with no seek and no new tabs. A pager without such an adapter and no
        // statistics is left untouched. Otherwise a fresh adapter is installed.
        if (pager.adapter is StatisticsItemsAdapter || statisticsItems.isEmpty()) {
            if (pager.adapter is StatisticsItemsAdapter) {
                val adapter = pager.adapter as StatisticsItemsAdapter
                adapter.data = statisticsItems
            }
        } else {
            // The cast relies on mapIndexed building an ArrayList, which the Kotlin standard
            // library does.
            pager.adapter = StatisticsItemsAdapter(statisticsItems as ArrayList<StatisticsItemPresenter>)
            pager.setCurrentItem(initialPosition, false)
            // The mediator makes one tab per page, so a single statistic gets no tabs.
            if (statisticsItems.size > 1) {
                TabLayoutMediator(tabs, pager) { _, _ -> }.attach()
            }
            // lock the tabs in place
            for (i in 0 until tabs.tabCount) {
                // Each tab view is read from the TabLayout's first child as a ViewGroup and
                // disabled, so taps cannot change the page.
                val group = tabs.getChildAt(0) as ViewGroup
                val tabView = group.getChildAt(i)
                tabView.isEnabled = false
            }
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val binding = StatisticsPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Each qualifying attach adds a subscription to the shared disposables. The first tick comes
     * after 5 s and then every 5 s on the computation scheduler.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? ViewHolder)?.let {
            val pager = it.binding.pager
            if (!isDragging && initialPosition == 0) {
                Observable.interval(5, 5, TimeUnit.SECONDS, Schedulers.computation())
                    .subscribeObservableOnMainThread(
                        ScrollNextAction(pager)
                    )
                    .addDisposable(disposables)
            }
            pager.registerOnPageChangeCallback(pageChangeCallback)
        }

    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? ViewHolder)?.let {
            val pager = it.binding.pager
            pager.unregisterOnPageChangeCallback(pageChangeCallback)
        }

        // Disposes every autoscroll subscription, including those of pagers still attached. Unlike
        // dispose, clear leaves the container usable for the next attach.
        disposables.clear()
    }

    /**
     * With 3 pages and the current page at 2, the guard still passes and sets page 3. ViewPager2
     * clamps this to 2, so autoscroll stops on the last page instead of wrapping.
     */
    private class ScrollNextAction(private val pager: ViewPager2): (Long) -> Unit {
        override fun invoke(tick: Long) {
            val current = pager.currentItem
            if ((pager.adapter?.itemCount ?: 0) > current) {
                pager.currentItem = current + 1
            }
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // The first drag on any pager stops all autoscroll.
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                isDragging = true
                disposables.clear()
            }
        }

        override fun onPageSelected(position: Int) {
            // Autoscroll changes are posted as well as swipes. Nothing is posted before the first
            // bind.
            pendingItem?.apply {
                eventBus.post(StatisticsPageEvent(ixnoFenPageId, pagerIdentifier, position))
            }
        }
    }

    class ViewHolder(val binding: StatisticsPagerBinding) : RecyclerView.ViewHolder(binding.root)
}
