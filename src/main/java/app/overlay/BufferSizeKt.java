/*
 * Chooses buffer sizes from stored preferences, except that a device flagged as slow storage or
 * low memory gets fixed small sizes instead.
 */
package app.overlay;

import android.content.Context;

import melbenex.recoveryapp.local.AppPrefsHelper;

import kotlin.jvm.internal.Intrinsics;

public abstract class BufferSizeKt {
    public static final int getSmallBufferSize(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Either flag alone forces 1024 here and 5120 in the large variant, and the saved
        // preference is then not read.
        return (AppPrefsHelper.INSTANCE.isSlowStorage(context) || AppPrefsHelper.INSTANCE.isLowMemoryDevice(context)) ? 1024 : AppPrefsHelper.INSTANCE.getSmallBufferPref(context);
    }
    public static final int getLargeBufferSize(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return (AppPrefsHelper.INSTANCE.isSlowStorage(context) || AppPrefsHelper.INSTANCE.isLowMemoryDevice(context)) ? 5120 : AppPrefsHelper.INSTANCE.getLargeBufferPref(context);
    }
}
