/*
 * Draws lyric rows that hold a WriterProvider: it claims those positions, inflates the
 * lyric_writer_provider layout and binds only the provider's text to it.
 */
package lyrics2

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.talverel.binding.TextBinding
import app.landetec.TalveRelItem as LyricAdapterItem
import com.e247.telmore.R
import delegation.ItemDelegate

class WriterProviderDelegate : ItemDelegate() {

  override fun isForViewType(position: Int, items: List<Any>): Boolean {
    return items[position] is LyricAdapterItem.WriterProvider
  }

  override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val binding = DataBindingUtil.inflate<TextBinding>(
      layoutInflater, R.layout.lyric_writer_provider, parent, false
    )
    return WriterProviderViewHolder(binding)
  }

  override fun onBindViewHolder(
    items: List<Any>,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: List<Any>
  ) {
    // The casts rely on isForViewType having matched, and payloads are ignored, so each bind
    // resets the text in full.
    holder as WriterProviderViewHolder
    val entity = items[position] as LyricAdapterItem.WriterProvider
    holder.binding.setText(entity.text)
  }

  /**
   * Inner class, so each holder keeps a reference to the delegate that made it.
   */
  inner class WriterProviderViewHolder(
    val binding: TextBinding
  ) : RecyclerView.ViewHolder(binding.root)
}
