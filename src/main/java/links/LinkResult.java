package links;

/** What looking up a link gave: Found carries the link, which may be null. */
public abstract class LinkResult {
    public static final class Found extends LinkResult {
        public final String link;

        public Found(String link) {
            this.link = link;
        }
    }
}
