package music.add_to_playlist

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.addtoplaylist.AddToPlaylistViewHolderPresenter
import app.createplaylist.CreatePlaylistViewHolderPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The add-to-playlist sheet's rows: each playlist shows its texts and adds on a tap; the last row creates a playlist. */
@RunWith(RobolectricTestRunner::class)
class AddToPlaylistAdapterTest {

    @Test
    fun playlistRowsShowTheirTextsAndTheCreateRowComesLast() {
        val context = RuntimeEnvironment.getApplication()
        val picked = mutableListOf<String>()
        val adapter = AddToPlaylistAdapter(
            listOf(
                AddToPlaylistAdapter.ContentType.Playlist(
                    1L,
                    AddToPlaylistViewHolderPresenter(null, "Road trip", "12 tracks", true, "By me") { picked += "Road trip" }
                ),
                AddToPlaylistAdapter.ContentType.CreateNewPlaylist(CreatePlaylistViewHolderPresenter { picked += "new" })
            )
        )
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        val playlistRow = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("Road trip", "12 tracks", "By me"), texts(playlistRow))
        assertEquals(-1L, adapter.getItemId(1))

        playlistRow.performClick()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf("Road trip", "new"), picked)
        assertTrue(texts(list.findViewHolderForAdapterPosition(1)!!.itemView).contains("Create new playlist"))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
