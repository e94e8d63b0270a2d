/*
 * List delegate that renders content search navigation rows in a RecyclerView. onCreateViewHolder
 * inflates the data-bound row, and isForViewType claims positions that hold a
 * ContentSearchNavigationItem. bind turns that item's ContentPreview into a
 * ContentSearchNavigationListItemPresenter and sets it on the binding. The items argument must be
 * a List, because both isForViewType and bind cast it.
 */
package app.search.navigation

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.AbstractTagBinding
import com.e247.telmore.R
import listdelegate.ItemDelegateBase as ItemDelegate
import music.content_api.contentItem.ContentPreview
import app.listitem.ListItem as PageItem

class ContentSearchNavigationAdapter(
    val dependencies: ContentSearchNavigationDependencies
) : ItemDelegate() {
    override fun isForViewType(
        position: Int,
        items: Any
    ): Boolean {
        // Throws if items is not a List or the position is out of range. Only the type of the item
        // at that position decides the match.
        return (items as List<*>)[position] is PageItem.ContentSearchNavigationItem
    }

    override fun bind(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Assumes isForViewType already accepted this position and that the holder came from
        // onCreateViewHolder; otherwise the casts throw.
        val item = (items as List<*>)[position] as PageItem.ContentSearchNavigationItem
        val viewHolder = holder as ContentSearchNavigationViewHolder
        val stringResolver = dependencies.stringResolver
        val contentPreview = item.contentPreview
        val isCircle: Boolean
        val coverUrl: String?
        val title: String = contentPreview.contentLink.title
        val subtitle: String
        // Artists get a circular cover and only the type label. Albums append the artist name
        // after a middle dot, so the subtitle reads like "Album · Some Artist".
        when (contentPreview) {
            is ContentPreview.Album -> {
                isCircle = false
                coverUrl = contentPreview.coverUrl
                subtitle = "${stringResolver.resolve(R.string.Album)} · ${contentPreview.artistName}"
            }
            is ContentPreview.Artist -> {
                isCircle = true
                coverUrl = contentPreview.coverUrl
                subtitle = stringResolver.resolve(R.string.Artist)
            }
            is ContentPreview.Playlist -> {
                isCircle = false
                coverUrl = contentPreview.coverUrl
                subtitle = stringResolver.resolve(R.string.Playlist)
            }
            else -> {
                isCircle = false
                coverUrl = null
                subtitle = ""
            }
        }
        val context = dependencies.context
        // Half the cover size turns the square image into a circle; for example, a 40 px cover
        // gets a 20 px radius.
        val cornerRadius = when {
            isCircle -> context.resources.getDimension(R.dimen.coverXXS) / 2
            else -> context.resources.getDimension(R.dimen.small_content_corner_radius)
        }
        val internalIndex = item.internalIndex
        val launch = item.clickAction

        // A missing cover URL becomes an empty string, because the presenter's imageUrl is
        // non-null.
        val presenter = ContentSearchNavigationListItemPresenter(contentPreview, internalIndex, title, subtitle, cornerRadius, coverUrl ?: "", launch)
        viewHolder.binding.setViewModel(presenter)
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<AbstractTagBinding>(
            inflater, R.layout.content_search_navigation_list_item, parent, false
        )
        return ContentSearchNavigationViewHolder(binding)
    }

    class ContentSearchNavigationViewHolder(val binding: AbstractTagBinding) :
        RecyclerView.ViewHolder(binding.root)
}
