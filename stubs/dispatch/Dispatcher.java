// Stand-in for a library's event dispatcher (Media3 is not served) under the name that the app gave
// it: deliver hands a ticket's value on, and the dispatcher keeps what it was given in order.
package dispatch;

import java.util.ArrayList;
import java.util.List;

public class Dispatcher {
    public final List<Object> delivered = new ArrayList<>();

    public static void deliver(Dispatcher dispatcher, Object value) {
        dispatcher.delivered.add(value);
    }

    public static final class Ticket {
        public final Entry entry;

        public Ticket(Entry entry) {
            this.entry = entry;
        }
    }

    public static final class Entry {
        public final Object value;

        public Entry(Object value) {
            this.value = value;
        }
    }
}
