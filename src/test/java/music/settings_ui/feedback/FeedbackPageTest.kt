/*
 * Drives the feedback flow in a Robolectric activity against the back-end server rule, then reads
 * what that server recorded. The first test goes from the settings tab through the topic and text
 * pages by tapping rendered texts, then types into the Compose field and presses Send through
 * semantics actions. The second test maps a FeedbackArgs through FeedbackArgsSource, catches the
 * link it puts on DeepLinkRelay and sends a new NavHostFragment to it. Every step waits with
 * waitFor, because pages change and server writes land asynchronously, and both tests sign in
 * before any page is built.
 */
package music.settings_ui.feedback

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.deeplink2.SettingsType
import app.deeplink3.DeepLinkRelay
import backend.BackEndAddress
import backend.BackEndServer
import compose.nodes
import compose.tap
import compose.waitFor
import com.e247.telmore.R
import feedback2.FeedbackArgs
import feedback2.FeedbackArgsSource
import music.settings_ui.feedback.feedback_email.FeedbackEmailFragment
import music.settings_ui.SettingsTab
import music.settings_ui.feedback.feedback_text.FeedbackTextFragment
import music.settings_ui.feedback.feedback_type.FeedbackTypeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import rxtest.awaitIoIdle
import rxtest.awaitItems

/**
 * From the settings screen, the feedback row opens the feedback page, its direct feedback row the
 * topics, a topic the text page, and a typed text sent there reaches the back end's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackPageTest {
    /**
     * A rule renewed for each test, so the server's feedbacks list that both tests check starts
     * empty every time.
     */
    @get:Rule
    val backEnd = BackEndServer()

    companion object {
        // Set up once for the whole class, unlike the per-test server rule above.
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aFeedbackTypedOnItsPageReachesTheBackEnd() {
        backEnd.signIn()
        val tab = SettingsTab(SettingsType.Feedback)
        // A function reference, so each call reads the page now on top rather than the one shown
        // when this line ran.
        val page = tab::page
        waitFor { page() is FeedbackFragment }
        // Each page takes its taps' links through a subscription made on an io thread, which sees no earlier link.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        // tap throws until a node with that text is laid out, so runCatching turns each failed try
        // into false and waitFor tries again.
        waitFor { runCatching { tap(page()!!.requireView(), "Direct feedback") }.isSuccess }
        waitFor { page() is FeedbackTypeFragment }
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        waitFor { runCatching { tap(page()!!.requireView(), "Stability") }.isSuccess }
        waitFor { page() is FeedbackTextFragment }

        // The text page stays on top from here on, so this view is taken once and nodes() re-reads
        // its semantics tree on every call.
        val text = page()!!.requireView()
        waitFor { nodes(text).any { SemanticsActions.SetText in it.config } }
        // A lambda rather than a value, because the button's config changes after typing and each
        // check needs a fresh lookup.
        val send = { nodes(text).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Send" } == true } }
        // An empty text is refused: the send button stays disabled until a text is typed.
        assertTrue(SemanticsProperties.Disabled in send().config)
        // The text goes in through the SetText action of the first node that offers it, with no
        // keyboard involved.
        nodes(text).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("The app stops when I skip"))
        // The button is enabled only after recomposition, so the test waits here instead of
        // asserting at once.
        waitFor { SemanticsProperties.Disabled !in send().config }
        send().config[SemanticsActions.OnClick].action!!()

        // The send reaches the server asynchronously, and single() then also requires that exactly
        // one feedback was recorded.
        waitFor { backEnd.server.feedbacks.isNotEmpty() }
        val sent = backEnd.server.feedbacks.single()
        assertEquals("The app stops when I skip", sent["text"])
        // The Stability topic is expected to arrive as category STABILITY, and toString lets the
        // check hold whatever type the recorded value has.
        assertEquals("STABILITY", sent["category"].toString())
    }

    /** The e-mail page that the app's FeedbackArgsSource opens refuses an address that isn't one, and sends a valid one with the topic and text. */
    @Test
    fun theEmailPageSendsTheFeedbackOnlyWithAValidAddress() {
        backEnd.signIn()
        // The relay is subscribed before the args are mapped, so the test observer catches the
        // link that the mapping emits.
        val links = GlobalContext.get().get<DeepLinkRelay>().observe().test()
        // The graph host is put on a plain FragmentActivity, outside SettingsTab, so the e-mail
        // page can be reached only through the link.
        val host = NavHostFragment.create(R.navigation.my_music_graph)
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        GlobalContext.get().get<FeedbackArgsSource>().map(FeedbackArgs("CONTENT", "Albums are missing")).blockingAwait()
        // awaitItems(1) blocks until the first link arrives, and its uri is then given to the
        // host's navController as a deep link.
        host.navController.navigate(Uri.parse(links.awaitItems(1).values()[0].uri))
        waitFor { host.childFragmentManager.fragments.lastOrNull() is FeedbackEmailFragment }

        val view = host.childFragmentManager.fragments.last().requireView()
        // Fills the address field and taps Send, so the invalid and the valid address go through
        // the same steps.
        val type = { address: String ->
            waitFor { nodes(view).any { SemanticsActions.SetText in it.config } }
            nodes(view).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(address))
            tap(view, "Send")
        }
        type("not an address")
        waitFor { nodes(view).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Enter a valid e-mail address" } == true } }
        // Checked only after the error text shows, so a send that was refused has had its chance
        // to appear.
        assertTrue(backEnd.server.feedbacks.isEmpty())

        type("listener@example.com")
        waitFor { backEnd.server.feedbacks.isNotEmpty() }
        val sent = backEnd.server.feedbacks.single()
        assertEquals("listener@example.com", sent["email"])
        assertEquals("Albums are missing", sent["text"])
        // The topic passed as CONTENT is expected to be recorded as category CONTENTS.
        assertEquals("CONTENTS", sent["category"].toString())
    }
}
