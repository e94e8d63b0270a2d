// Stands in for AdapterDelegates' AdapterDelegate of a list of any rows under the name that a
// shrinker gave it (the page headers' delegates): a is isForViewType (position first), b
// onBindViewHolder, c onCreateViewHolder. The served library (com.hannesdorfmann:adapterdelegates4)
// does the work.
package og;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

public abstract class b extends AdapterDelegate<Object> {
    public abstract boolean a(int position, Object items);

    @SuppressWarnings("rawtypes")
    public abstract void b(Object items, int position, RecyclerView.ViewHolder holder, List payloads);

    public abstract RecyclerView.ViewHolder c(RecyclerView parent);

    @Override
    protected boolean isForViewType(Object items, int position) {
        return a(position, items);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return c((RecyclerView) parent);
    }

    @Override
    protected void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        b(items, position, holder, payloads);
    }
}
