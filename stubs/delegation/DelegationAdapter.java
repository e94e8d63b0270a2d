// Stands in for AdapterDelegates' ListDelegationAdapter under the name that the queue, mini player,
// lyrics and other lists use: delegatesManager takes a delegate of any row type, as the rows'
// delegates are written for a list of Any. The served library's AdapterDelegatesManager picks the
// delegate of each row, and is told when a row's view comes and goes, as the library's adapter tells it.
package delegation;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.List;

public abstract class DelegationAdapter<T extends List<?>> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Delegates<T> delegatesManager = new Delegates<>();
    public final Delegates<T> delegateManager = delegatesManager;
    private T items;

    public static class Delegates<T> {
        final AdapterDelegatesManager<T> manager = new AdapterDelegatesManager<>();

        @SuppressWarnings("unchecked")
        public Delegates<T> addDelegate(com.hannesdorfmann.adapterdelegates4.AdapterDelegate<?> delegate) {
            manager.addDelegate((com.hannesdorfmann.adapterdelegates4.AdapterDelegate<T>) delegate);
            return this;
        }
    }

    /** Turns on stable ids (og.d_2's p), so rows keep the ids that getItemId gives. */
    public final void setupDelegates() {
        setHasStableIds(true);
    }

    public final void enableStableIds() {
        setupDelegates();
    }

    public final void useStableIds() {
        setupDelegates();
    }

    public final void initDelegatesManager() {
        setupDelegates();
    }

    public T getItems() {
        return items;
    }

    public void setItems(T items) {
        this.items = items;
    }

    public T getDataItems() {
        return items;
    }

    public void setDataItems(T items) {
        this.items = items;
    }

    public T getData() {
        return items;
    }

    public void setData(T items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.manager.getItemViewType(items, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.manager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.manager.onBindViewHolder(items, position, holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        delegatesManager.manager.onBindViewHolder(items, position, holder, payloads);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        delegatesManager.manager.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        delegatesManager.manager.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
