/*
 * Lets layouts bind a Boolean through downloadedToIconType, showing icon_download_on when true and
 * icon_download otherwise.
 */
package app.download

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.e247.telmore.R

@BindingAdapter("downloadedToIconType")
fun AppCompatImageView.setDownloadedIcon(downloaded: Boolean) {
    setImageResource(
        if (downloaded) R.drawable.icon_download_on
        else R.drawable.icon_download
    )
}
