package downloads;

/**
 * A download choice that waits for the user: with the user's setting enabled the dialog offers to delete
 * the downloads, otherwise to add them; title and description are string resources.
 */
public final class Pending {
    public final boolean hasUserSettingEnabled;
    public final int description;
    public final int title;

    public Pending(boolean hasUserSettingEnabled, int description, int title) {
        this.hasUserSettingEnabled = hasUserSettingEnabled;
        this.description = description;
        this.title = title;
    }
}
