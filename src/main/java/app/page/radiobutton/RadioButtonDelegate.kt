/*
 * Renders navigate-to-radio list items in a RecyclerView: it claims those items, inflates the
 * navigate_to_radio_button layout into a TrackTitleBinding, and on bind hands the binding a
 * presenter built from the item's title and subtitle. The presenter also carries a
 * PlayIconViewModel labelled from a string resource, whose click goes through
 * RadioButtonClickAction to the item's action. The casts in onBindViewHolder depend on
 * isForViewType routing only this item type here and on onCreateViewHolder producing
 * RadioButtonViewHolder.
 */
package app.page.radiobutton

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ViewTypeDelegate
import app.listitem.ListItem as PageItem
import app.page.button.PlayIconViewModel
import app.ui.binding2.TrackTitleBinding
import com.e247.telmore.R

class RadioButtonDelegate() : ViewTypeDelegate<List<PageItem>>() {
    override fun isForViewType(position: Int, items: List<PageItem>): Boolean {
        // Only this list-item subtype is routed to this delegate, which the item cast during
        // binding relies on.
        return items[position] is PageItem.NavigateToRadioButtonListItem
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = DataBindingUtil.inflate<TrackTitleBinding>(LayoutInflater.from(parent.context),
        R.layout.navigate_to_radio_button, parent, false, DataBindingUtil.getDefaultComponent())
        return RadioButtonViewHolder(binding)
    }

    class RadioButtonViewHolder(val binding: TrackTitleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        items: List<PageItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {

        /**
         * The cast holds only for holders created by onCreateViewHolder; any other holder would
         * throw ClassCastException.
         */
        val viewHolder = (holder as RadioButtonViewHolder)
        val item = items[position] as PageItem.NavigateToRadioButtonListItem
        /**
         * The button label comes from a resource, so it is the same on every row rather than taken
         * from the item.
         */
        val namePlaylist = viewHolder.binding.root.context.getString(R.string.StartZenvaLix)

        val buttonPresenter = PlayIconViewModel(
            namePlaylist,
            RadioButtonClickAction(item),
        )
        val radioButtonPresenter = NavigateToRadioButtonPresenter(item.title, item.subTitle, buttonPresenter)
        /**
         * A new presenter is set on every bind, so a recycled holder shows the current item
         * instead of the previous one.
         */
        viewHolder.binding.setItem(radioButtonPresenter)
    }
}
