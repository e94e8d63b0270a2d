// Stand-in for Media3's audio renderer (Media3 is not served; a player is a device) under the name that
// the app gave it: eventRelay carries its events, SinkCallback listens to its sink.
package render;

public class Renderer {
    public final RenderEvents.Relay eventRelay;

    public Renderer(RenderEvents.Relay eventRelay) {
        this.eventRelay = eventRelay;
    }

    public static final class SinkCallback implements Sink.Listener {
        public final Renderer this$0;

        public SinkCallback(Renderer renderer) {
            this$0 = renderer;
        }
    }
}
