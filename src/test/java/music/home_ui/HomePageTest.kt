package music.home_ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.e247.telmore.R
import androidx.recyclerview.widget.RecyclerView
import app.layoutpage.model.LayoutPageRequest
import app.layoutpage.model.LayoutPageViewState
import app.listitem.ListItem
import app.recommendation.paging.LayoutPageUseCase
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Home tab's first page: HomeFragment binds home_fragment, takes its view model from homeModule
 * and shows the front page's sections in its list.
 */
@RunWith(RobolectricTestRunner::class)
class HomePageTest {

    @Test
    fun theHomePageShowsTheFrontPagesSections() {
        val asked = mutableListOf<String>()
        loadKoinModules(module {
            factory<LayoutPageUseCase> {
                object : LayoutPageUseCase {
                    override fun map(input: LayoutPageRequest) = Observable.fromCallable {
                        asked += input.layoutPageLink.id
                        LayoutPageViewState(1.0, listOf(ListItem.MediumTitleItem("Nyheder", false), ListItem.MediumTitleItem("Populært", false)))
                    }
                }
            }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The home tab's graph, as the launcher hosts it: its start is the home page.
        val host = NavHostFragment.create(R.navigation.home_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val fragment = host.childFragmentManager.fragments.single() as HomeFragment

        assertEquals(listOf("home"), asked)
        assertEquals(listOf("Nyheder", "Populært"), fragment.viewModel.viewModel.items.value!!.map { (it as ListItem.MediumTitleItem).text })
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.pageItemList)
        assertEquals(View.VISIBLE, list.visibility)
    }
}
