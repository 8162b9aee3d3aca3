/*
 * Wraps the ShortcutInfo.Builder constructor, which needs API 25, so ShortcutHelper calls it only
 * after its version check.
 */
package melbenex.app.recoverall.common;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public abstract class ShortcutInfoFactory {


    public static ShortcutInfo.Builder newBuilder(
            Context context,
            String id
    ) {
        return new ShortcutInfo.Builder(context, id);
    }
}
