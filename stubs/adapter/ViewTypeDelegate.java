// Stands in for AdapterDelegates' AdapterDelegate under the name that the statistics and playlist
// rows use: isForViewType takes the position first and onCreateViewHolder the RecyclerView
// (delegation.AdapterDelegate, which hands on to the served library).
package adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ViewTypeDelegate extends delegation.AdapterDelegate<Object> {
    @SuppressWarnings("rawtypes")
    @Override
    public abstract void onBindViewHolder(Object items, int position, @Nullable RecyclerView.ViewHolder holder, List payloads);
}
