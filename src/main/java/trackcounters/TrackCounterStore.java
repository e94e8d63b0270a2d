package trackcounters;

import java.util.HashMap;
import java.util.Map;

/** A count for each track id. */
public final class TrackCounterStore {
    private final Map<String, Integer> counters = new HashMap<>();

    public Map<String, Integer> getCounters() {
        return counters;
    }
}
