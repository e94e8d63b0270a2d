package music.settings_ui.feedback

import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.compose.SettingsItem.ClickItem
import app.deeplink2.SettingsType
import app.deeplink3.DeepLinkRelay
import app.deeplink3.OpenSettingsHandler
import backend.BackEndAddress
import backend.BackEndServer
import compose.nodes
import compose.tap
import compose.waitFor
import com.e247.telmore.R
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.navigation_api.domain.model.OpenSettingsRequest
import music.settings_ui.feedback.feedback_text.FeedbackTextFragment
import music.settings_ui.feedback.feedback_type.FeedbackTypeFragment
import music.settings_ui.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * From the settings screen, the feedback row opens the feedback page, its direct feedback row the
 * topics, a topic the text page, and a typed text sent there reaches the back end's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackPageTest {
    @get:Rule
    val backEnd = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aFeedbackTypedOnItsPageReachesTheBackEnd() {
        backEnd.signIn()
        val koin = GlobalContext.get()
        val links = koin.get<DeepLinkRelay>().observe().test()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.my_music_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val page = { host.childFragmentManager.fragments.lastOrNull() }
        val follow = { count: Int -> host.navController.navigate(Uri.parse(links.awaitCount(count).values()[count - 1].uri)) }

        koin.get<OpenSettingsHandler>().accept(OpenSettingsRequest(AnalyticsNavigationBreadCrumb.empty()))
        follow(1)
        waitFor { (page() as? SettingsFragment)?.viewModel?.settingsItems?.value?.any { it.type == SettingsType.Feedback } == true }
        ((page() as SettingsFragment).viewModel.settingsItems.value!!.first { it.type == SettingsType.Feedback }.item as ClickItem).onClick()
        follow(2)
        waitFor { page() is FeedbackFragment }
        waitFor { runCatching { tap(page()!!.requireView(), "Direct feedback") }.isSuccess }
        follow(3)
        waitFor { page() is FeedbackTypeFragment }
        waitFor { runCatching { tap(page()!!.requireView(), "Feedback topic stability") }.isSuccess }
        follow(4)
        waitFor { page() is FeedbackTextFragment }

        val text = page()!!.requireView()
        waitFor { nodes(text).any { SemanticsActions.SetText in it.config } }
        val send = { nodes(text).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Send" } == true } }
        // An empty text is refused: the send button stays disabled until a text is typed.
        assertTrue(SemanticsProperties.Disabled in send().config)
        nodes(text).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("The app stops when I skip"))
        waitFor { SemanticsProperties.Disabled !in send().config }
        send().config[SemanticsActions.OnClick].action!!()

        waitFor { backEnd.server.feedbacks.isNotEmpty() }
        val sent = backEnd.server.feedbacks.single()
        assertEquals("The app stops when I skip", sent["text"])
        assertEquals("STABILITY", sent["category"].toString())
    }
}
