/*
 * Loads the ads dynamite module and returns either an object from it named by remoteClassName,
 * passed through a ModuleFunction, or the module's Context; every Exception on these paths
 * surfaces as zzp.
 */
package ads.common;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.zzp;
import com.google.android.gms.dynamite.DynamiteModule;

public abstract class DynamiteLoader {

    public static Object loadModuleObject(Context context, String remoteClassName, ModuleFunction moduleFunction) throws zzp {
        try {
            // Exceptions thrown by moduleFunction itself are wrapped in zzp too.
            return moduleFunction.apply(loadDynamiteModule(context).d(remoteClassName));
        } catch (Exception e) {
            throw new zzp(e);
        }
    }

    public static Context getModuleContext(Context context) throws zzp {
        return loadDynamiteModule(context).b();
    }

    private static DynamiteModule loadDynamiteModule(Context context) throws zzp {
        try {
            return DynamiteModule.e(context, DynamiteModule.b, "com.google.android.gms.ads.dynamite");
        } catch (Exception e) {
            throw new zzp(e);
        }
    }
}
