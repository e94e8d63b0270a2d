package app.createplaylist

import android.os.Looper
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import app.calveza.PlaybackEventConsumer
import app.databinding2.CreatePlaylistFragmentBinding
import com.e247.telmore.R
import content.contextmenu.SortBottomSheetEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playlist.navigation.NavigationAction
import playlist.navigation.PlaylistIdConsumer

/** The create-playlist sheet refuses an empty or blank name and takes a typed one. */
@RunWith(RobolectricTestRunner::class)
class CreatePlaylistNameTest {

    @Test
    fun emptyOrBlankNameIsRefusedAndATypedNameIsTaken() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val binding = CreatePlaylistFragmentBinding(
            LayoutInflater.from(activity).inflate(R.layout.create_playlist_fragment, null), null
        )
        binding.lifecycleOwner = activity
        val viewModel = CreatePlaylistViewModel(
            object : PlaybackEventConsumer { override fun accept(event: SortBottomSheetEvent) {} },
            object : PlaylistIdConsumer { override fun accept(item: String) {} },
            object : NavigationAction { override fun run() {} },
        )
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        assertFalse(binding.checkmark.isEnabled)

        type(binding, "   ")
        assertFalse(binding.checkmark.isEnabled)

        type(binding, "Road trip")
        assertEquals("Road trip", viewModel.playlistName.value)
        assertTrue(binding.checkmark.isEnabled)
    }

    private fun type(binding: CreatePlaylistFragmentBinding, text: String) {
        binding.createPlaylistEditText.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
    }
}
