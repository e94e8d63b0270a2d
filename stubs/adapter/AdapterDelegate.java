// Stands in for AdapterDelegates' AdapterDelegate under the name that the page's spacing rows
// (app/obmelio/SpacingAdapter) use, for a list of any rows: isForViewType takes the position first
// and onCreateViewHolder the RecyclerView (delegation.AdapterDelegate, which hands on to the served
// library).
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class AdapterDelegate extends delegation.AdapterDelegate<Object> {
    @Override
    public abstract void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List<Object> payloads);
}
