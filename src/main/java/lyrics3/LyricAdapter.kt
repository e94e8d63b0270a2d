/*
 * Delegate that claims list positions holding a StaticLyric item, inflates lyric_static_entry into
 * a TitleBaseBinding and binds the lyric text as the title. The host adapter passes the whole item
 * list as Any, so each method casts it to List and indexes it by position.
 */
package lyrics3

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.talverel.binding.TitleBaseBinding
import com.e247.telmore.R
import delegates.DelegateAdapter
import app.landetec.TalveRelItem as LyricAdapterItem

class LyricAdapter : DelegateAdapter() {

    /**
     * A non-List items value throws ClassCastException, and an out-of-range position throws when
     * indexed.
     */
    override fun isForViewType(position: Int, items: Any): Boolean {
        return (items as List<*>)[position] is LyricAdapterItem.StaticLyric
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<TitleBaseBinding>(
                LayoutInflater.from(parent.context), R.layout.lyric_static_entry, parent, false)
        return LyricViewHolder(binding)
    }

    override fun onBindViewHolder(items: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val viewHolder = holder as LyricViewHolder
        // This cast depends on isForViewType having sent only StaticLyric positions here. Payloads
        // are ignored, so every bind sets the full title.
        val lyric = (items as List<*>)[position] as LyricAdapterItem.StaticLyric
        viewHolder.binding.setTitle(lyric.text)
    }

    inner class LyricViewHolder(val binding: TitleBaseBinding): RecyclerView.ViewHolder(binding.root)
}
