// Stands in for AdapterDelegates' AdapterDelegate under the name that the statistics and playlist
// rows use: isForViewType takes the position first and onCreateViewHolder the RecyclerView. The served
// library (com.hannesdorfmann:adapterdelegates4) does the work.
package adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

public abstract class ViewTypeDelegate extends AdapterDelegate<Object> {
    public abstract boolean isForViewType(int position, Object items);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent);

    @SuppressWarnings("rawtypes")
    @Override
    public abstract void onBindViewHolder(Object items, int position, @Nullable RecyclerView.ViewHolder holder, List payloads);

    @Override
    protected boolean isForViewType(Object items, int position) {
        return isForViewType(position, items);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return onCreateViewHolder((RecyclerView) parent);
    }
}
