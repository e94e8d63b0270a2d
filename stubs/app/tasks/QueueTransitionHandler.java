// Stands in for Firebase Remote Config's config container (not served), under the name that the app
// gave it: a config as the JSON object that its file store reads and writes.
package app.tasks;

import org.json.JSONObject;

public final class QueueTransitionHandler {
    private final JSONObject json;

    private QueueTransitionHandler(JSONObject json) {
        this.json = json;
    }

    public static QueueTransitionHandler fromJson(JSONObject json) {
        return new QueueTransitionHandler(json);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
