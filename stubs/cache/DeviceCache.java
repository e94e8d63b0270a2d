// Stand-in for Firebase Performance's device cache (a service) under the name that the app gave it:
// preferences is where it keeps its settings once opened.
package cache;

import android.content.SharedPreferences;

public class DeviceCache {
    public SharedPreferences preferences;
}
