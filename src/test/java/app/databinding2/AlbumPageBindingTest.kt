/*
 * Inflates the album page layout, binds it through LoadingScreenBindingImpl to a hand-made page
 * contract, and checks what the bound views show. With offline set, the list must be gone and the
 * included error view visible with the error's title. Tapping the error action must call reload
 * exactly once, through the error state's performAction.
 */
package app.databinding2

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import app.albumpage.AlbumPageContract
import app.errorstate.ErrorState
import app.listitem.ListItem
import com.e247.telmore.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The album page's layout bound through its binding: the title shows, and offline the included
 * error page (bound through the shared layouts' mapper) shows its state in place of the list.
 */
@RunWith(RobolectricTestRunner::class)
class AlbumPageBindingTest {

    /**
     * A fixed contract: every LiveData it returns already holds a value, so one
     * executePendingBindings applies them all; reloaded counts reload calls.
     */
    private class Page(offline: Boolean) : AlbumPageContract {
        var reloaded = 0
        override fun isLoading2(): LiveData<Boolean?> = MutableLiveData(false)
        override fun reload() { reloaded++ }
        private val error = MutableLiveData<ErrorState?>(object : ErrorState {
            // Routes the error action back to reload, which is how the click at the end is
            // counted.
            override fun performAction() = reload()
            override val errorMessageTitle = "No internet connection"
            override val errorMessageSubTitle = "Check your connection"
            override val hasErrorAction = true
            override val errorActionName = "Try again"
        })
        override fun getError() = error
        private val offline = MutableLiveData(offline)
        override fun isOffline(): LiveData<Boolean> = offline
        private val title = MutableLiveData<String?>("Greatest Hits")
        override fun getTitle() = title
        override fun getItems(): MutableLiveData<List<ListItem>?> = MutableLiveData(emptyList())
        override fun clearHighlight() {}
        override fun isFavorite(): MutableLiveData<Boolean?> = MutableLiveData(false)
    }

    @Test
    fun offlineTheErrorPageReplacesTheListAndRetries() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Inflated against a parent for its layout params but not attached to it.
        val root = LayoutInflater.from(context).inflate(R.layout.album_page_fragment, FrameLayout(context), false)
        val binding = LoadingScreenBindingImpl(root, null)
        val page = Page(offline = true)

        binding.setViewModel(page)
        // Applies the pending bindings now instead of on the next frame, so the assertions below
        // read bound values.
        binding.executePendingBindings()

        assertEquals("Greatest Hits", binding.messageText.text.toString())
        assertEquals(View.GONE, binding.itemList.visibility)
        assertEquals(View.VISIBLE, binding.errorStateBinding.root.visibility)
        assertEquals("No internet connection", binding.errorStateBinding.title.text.toString())
        binding.errorStateBinding.action.performClick()
        assertEquals(1, page.reloaded)
    }
}
