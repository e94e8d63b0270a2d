// Stands in for AdapterDelegates' AdapterDelegate under the name that a shrinker gave it: a is
// isForViewType (position first), b onBindViewHolder, c onCreateViewHolder. The served library
// (com.hannesdorfmann:adapterdelegates4) does the work.
package og;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

public abstract class b_2<T> extends AdapterDelegate<T> {
    public abstract boolean a(int position, T items);

    public abstract void b(T items, int position, RecyclerView.ViewHolder holder, List<Object> payloads);

    public abstract RecyclerView.ViewHolder c(RecyclerView parent);

    @Override
    protected boolean isForViewType(T items, int position) {
        return a(position, items);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return c((RecyclerView) parent);
    }

    @Override
    protected void onBindViewHolder(T items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        b(items, position, holder, payloads);
    }
}
