// Stands in for AdapterDelegates' ListDelegationAdapter under the name that the album rows use
// (adapter.DelegationAdapter); its Delegate is the library's AdapterDelegate with the position first
// (delegation.AdapterDelegate). The served library (com.hannesdorfmann:adapterdelegates4) does the work.
package adapter;

import java.util.List;

public abstract class DelegationAdapter<T extends List<?>> extends delegation.DelegationAdapter<T> {
    public abstract static class Delegate<T> extends delegation.AdapterDelegate<T> {
    }
}
