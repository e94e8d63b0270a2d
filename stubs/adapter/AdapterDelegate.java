// Stands in for AdapterDelegates' AdapterDelegate under the name that the page's spacing rows
// (app/obmelio/SpacingAdapter) use, for a list of any rows: isForViewType takes the position first
// and onCreateViewHolder the RecyclerView. The served library (com.hannesdorfmann:adapterdelegates4)
// does the work.
package adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class AdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate<Object> {
    public abstract boolean isForViewType(int position, Object items);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent);

    @Override
    public abstract void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List<Object> payloads);

    @Override
    protected boolean isForViewType(Object items, int position) {
        return isForViewType(position, items);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return onCreateViewHolder((RecyclerView) parent);
    }
}
