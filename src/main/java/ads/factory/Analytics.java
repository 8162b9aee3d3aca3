/*
 * Sets the app-wide default night mode: true selects MODE_NIGHT_YES (2), false selects
 * MODE_NIGHT_NO (1).
 */
package ads.factory;

import androidx.appcompat.app.AppCompatDelegate;

public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public static void setDarkMode(boolean darkMode) {
        if (darkMode) {
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }
    }
}
