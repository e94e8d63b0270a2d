package music.settings_ui.feedback

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.deeplink2.SettingsType
import backend.BackEndAddress
import backend.BackEndServer
import compose.nodes
import compose.tap
import compose.waitFor
import music.settings_ui.SettingsTab
import music.settings_ui.feedback.feedback_text.FeedbackTextFragment
import music.settings_ui.feedback.feedback_type.FeedbackTypeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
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
        val tab = SettingsTab(SettingsType.Feedback)
        val page = tab::page
        val follow = tab::follow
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
