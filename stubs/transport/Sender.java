// Stand-in for Firebase Performance's transport (a service; nothing leaves the device) under the name
// that the app gave it: send keeps each metric with its state, in order.
package transport;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class Sender {
    public static final Logger logger = new Logger();
    public final List<Object[]> sent = new ArrayList<>();

    public void send(Object metric, Object state) {
        sent.add(new Object[]{metric, state});
    }
}
