/*
 * Compares two Bundles for deep equality: nulls, sizes and keys first, then each value by type,
 * recursing into nested Bundles and walking arrays element by element.
 */
package ads.common;

import android.os.Bundle;

import java.lang.reflect.Array;

public abstract class BundleUtils {
    public static boolean areBundlesEqual(Bundle b1, Bundle b2) {
        if (b1 == null || b2 == null) {
            // Two nulls count as equal; exactly one null does not.
            return b1 == null && b2 == null;
        }
        // Equal sizes plus every key of b1 being present in b2 means both hold the same key set.
        if (b1.size() != b2.size()) {
            return false;
        }
        for (String key : b1.keySet()) {
            if (!b2.containsKey(key)) {
                return false;
            }
            Object v1 = b1.get(key);
            Object v2 = b2.get(key);
            // A null value matches only another null.
            if (v1 == null || v2 == null) {
                if (v1 != v2) {
                    return false;
                }
                continue;
            }
            if (v1 instanceof Bundle) {
                if (!(v2 instanceof Bundle) || !areBundlesEqual((Bundle) v1, (Bundle) v2)) {
                    return false;
                }
                continue;
            }
            // Arrays are matched by length and then element by element, because array equals
            // compares identity; the array types themselves are not compared.
            if (v1.getClass().isArray()) {
                final int length = Array.getLength(v1);
                if (!v2.getClass().isArray() || length != Array.getLength(v2)) {
                    return false;
                }
                for (int i = 0; i < length; i++) {
                    if (!com.google.android.gms.common.internal.k_2.a(Array.get(v1, i), Array.get(v2, i))) {
                        return false;
                    }
                }
            } else if (!v1.equals(v2)) {
                return false;
            }
        }
        return true;
    }
}
