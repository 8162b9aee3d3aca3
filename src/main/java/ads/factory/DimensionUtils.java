/*
 * Converts dp to pixels using the system display density, rounded to nearest: 10 dp at density
 * 2.75 gives 28.
 */
package ads.factory;

import android.content.res.Resources;

import kotlin.math.MathKt;

public abstract class DimensionUtils {
    public static final int dpToPx(int dp) {
        return MathKt.roundToInt(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
