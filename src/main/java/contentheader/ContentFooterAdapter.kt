package contentheader

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.listitem.ListItem
import app.ui.binding2.ListenerBinding
import com.e247.telmore.R
import og.b_2

/**
 * Draws a content page's footer (ListItem.FooterListItem: an album's label, a playlist's last
 * update) in footer: the label as the binding's title, the divider above it shown through the
 * binding's selected state. The context is the one that the page lists' module hands each delegate.
 */
class ContentFooterAdapter(private val context: Context) : b_2<Any>() {

    override fun a(position: Int, items: Any?): Boolean = (items as List<*>)[position] is ListItem.FooterListItem

    override fun b(items: Any?, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val footer = (items as List<*>)[position] as ListItem.FooterListItem
        val binding = (holder as FooterViewHolder).binding
        binding.setTitle(footer.label)
        binding.setSelected(footer.dividerVisible)
    }

    override fun c(parent: RecyclerView): RecyclerView.ViewHolder = FooterViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.footer, parent, false)
    )

    class FooterViewHolder(val binding: ListenerBinding) : RecyclerView.ViewHolder(binding.getRoot())
}
