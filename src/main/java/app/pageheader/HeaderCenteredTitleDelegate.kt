/*
 * Renders list items of the centered-title header type in a RecyclerView. a reports whether the
 * item at a position is that type, c inflates the header layout into a holder, and b fills that
 * holder's binding from the item. Both a and b cast items to a List and index it by position, so
 * items must be a list that contains that position.
 */
package app.pageheader

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.listitem.ListItem
import app.ui.binding2.PlayItemBinding
import com.e247.telmore.R
import app.page.button.PlayIconViewModel

class HeaderCenteredTitleDelegate : og.b() {
  class CenteredHeaderViewHolder(val binding: PlayItemBinding) : RecyclerView.ViewHolder(binding.root)

  override fun a(
    position: Int,
    items: Any
  ): Boolean {
    return (items as List<*>)[position] is ListItem.HeaderWithCenteredTitleAndSubtitleListItem
  }

  override fun b(
    items: Any,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: MutableList<*>
  ) {
    val list = items as List<*>
    val viewHolder = holder as HeaderCenteredTitleDelegate.CenteredHeaderViewHolder
    val item = list[position] as ListItem.HeaderWithCenteredTitleAndSubtitleListItem
    // The presenter gets empty descriptions, favourite off, no-op favourite and context-menu
    // actions, no play or shuffle actions, and play buttons enabled. Only the item's image, title,
    // subtitle, shape, favourite flags and context-menu flag reach it.
    viewHolder.binding.setItem(
      PageHeaderItemPresenter(
        item.imageURL,
        item.title,
        item.subTitle,
        "",
        "",
        false,
        item.isRound,
        item.canFavourite,
        item.disabledFavourite,
        viewHolder.binding.root.context,
        item.hasContextMenu,
        {
        },
        {
        },
        null,
        null,
        true
      ))
    // The play icon is driven by the item's radio title and radio play action, not by the
    // presenter's play action.
    viewHolder.binding.setPlayInfo(PlayIconViewModel(item.radioTitle, item.radioPlayAction))
  }

  override fun c(view: RecyclerView): RecyclerView.ViewHolder {
    // attachToRoot is false because the RecyclerView attaches the holder's view itself.
    val binding: PlayItemBinding = DataBindingUtil.inflate(
      LayoutInflater.from(view.context),
      R.layout.header_with_centered_title_and_subtitle,
      view,
      false
    )
    return HeaderCenteredTitleDelegate.CenteredHeaderViewHolder(
      binding
    )
  }
}
