/*
 * Mirrors an activity's lifecycle, input and configuration callbacks as hooks that default to
 * doing nothing, so a plugin overrides only the ones it needs. Each boolean hook returns false by
 * default, which says the plugin did not consume the event. ActivityPluginDefaults holds static
 * null checks that overriding hooks can run on the arguments the activity passes. Each check
 * throws a NullPointerException that names the parameter.
 */
package app.activity.lifecycle;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.Objects;

public interface ActivityPlugin {
    /** Returns a replacement base context, or null to keep the given one. */
    default Context attachBaseContext(Context newBase) { return null; }
    default void onFinish() {}
    default void onCreate(Bundle savedInstanceState) {}
    default void onRestoreInstanceState(Bundle savedState) {
    }
    default void onNewIntent(Intent intent) {}
    default void onPause() {}
    default void onResume() {}
    default void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
    default void onConfigurationChanged(Configuration newConfig) {
    }
    default void onStart() {}
    default void onDestroy() {}
    default void onStop() {}
    default void onUserInteraction() {}
    default void onRestart() {}
    default void onPostResume() {}
    default void onUserLeaveHint() {}
    default void onContentChanged() {}
    default void onGenericMotionEvent() {}
    /**
     * Override and return true only when the plugin has handled the back press itself.
     */
    default boolean onBackPressed() { return false; }
    default boolean onKeyDown(int keyCode, KeyEvent event) { return false; }
    default boolean onKeyLongPress(int keyCode, KeyEvent event) { return false; }

    /** The checks that a plugin's overrides make on what the activity hands them. */
    final class ActivityPluginDefaults {
        /**
         * Private, so the class only serves as a holder of static checks and cannot be
         * instantiated.
         */
        private ActivityPluginDefaults() {
        }

        public static void requireNewBase(Context newBase) {
            Objects.requireNonNull(newBase, "newBase");
        }

        public static void requireSavedState(Bundle savedState) {
            Objects.requireNonNull(savedState, "savedState");
        }

        /**
         * Checks permissions first, so when both arrays are null the exception names permissions.
         */
        public static void requirePermissions(String[] permissions, int[] grantResults) {
            Objects.requireNonNull(permissions, "permissions");
            Objects.requireNonNull(grantResults, "grantResults");
        }

        public static void requireNewConfig(Configuration newConfig) {
            Objects.requireNonNull(newConfig, "newConfig");
        }
    }
}
