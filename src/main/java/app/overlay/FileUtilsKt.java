package app.overlay;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import melbenex.app.recoverall.common.StorageAppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.math.MathKt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Kotlin extension functions on File, Context and long, compiled to static methods that take the
 * receiver as the first argument.
 */
public abstract class FileUtilsKt {
    // Derives a short folder name for a file on the primary external storage.
    public static final String getStorageName(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String path = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(path, "getAbsolutePath(...)");
        // Only paths under the primary emulated storage get a name, and any other path yields an
        // empty string.
        if (!StringsKt.startsWith$default(path, "/storage/emulated/0/", false, 2, null)) {
            return "";
        }
        Object match;
        boolean notEmpty = false;
        // The first folder path that prefixes the file wins, so the order of getFolderPaths
        // decides between overlapping entries.
        Iterator it = StorageAppUtils.INSTANCE.getFolderPaths().iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            String candidate = (String) match;
            String path2 = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(path2, "getAbsolutePath(...)");
            if (StringsKt.startsWith$default(path2, candidate, false, 2, null)) {
                break;
            }
        }
        String matchedPath = (String) match;
        String storagePath = matchedPath == null ? "" : matchedPath;
        // With no matching folder, the name falls back to the first directory under the storage
        // root.
        if (!StringsKt.isBlank(storagePath)) {
            String path3 = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(path3, "getAbsolutePath(...)");
            StorageAppUtils storageAppUtils = StorageAppUtils.INSTANCE;
            // Files under the data path are named by the second directory below it, not by the
            // folder that matched.
            if (StringsKt.startsWith$default(path3, storageAppUtils.getDataPath(), false, 2, null)) {
                String path4 = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(path4, "getAbsolutePath(...)");
                String name = new Regex(".+?/(\\w+)/.*").c(StringsKt.removePrefix(path4, storageAppUtils.getDataPath()), "$1");
                try {
                    // notEmpty stays false for an empty name, so an empty result is returned as
                    // is.
                    if (name.length() > 0) {
                        notEmpty = true;
                    }
                    // Anything from the first slash onward is dropped, and the slashes and
                    // parentheses left in the text are stripped.
                    if (notEmpty && StringsKt.contains$default(name, "/", false, 2, null)) {
                        String substring = name.substring(0, StringsKt.O(name, "/", 0, false, 6, null));
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        return StringsKt.u(StringsKt.u(StringsKt.u(substring, "/", "", false, 4, null), "(", "", false, 4, null), ")", "", false, 4, null);
                    }
                    return name;
                } catch (Exception e) {
                    e.printStackTrace();
                    return name;
                }
            }
            String path5 = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(path5, "getAbsolutePath(...)");
            String relativePath = StringsKt.removePrefix(path5, storagePath);
            // When nothing follows the matched folder, the name is taken from the folder path
            // itself.
            String name = StringsKt.contains$default(relativePath, "/", false, 2, null) ? new Regex("(\\w+)/.*").c(relativePath, "$1") : new Regex(".+/(.*)/").c(storagePath, "$1");
            try {
                if (name.length() > 0) {
                    notEmpty = true;
                }
                if (notEmpty && StringsKt.contains$default(name, "/", false, 2, null)) {
                    String substring2 = name.substring(0, StringsKt.O(name, "/", 0, false, 6, null));
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    return StringsKt.u(StringsKt.u(StringsKt.u(substring2, "/", "", false, 4, null), "(", "", false, 4, null), ")", "", false, 4, null);
                }
                return name;
            } catch (Exception e2) {
                e2.printStackTrace();
                return name;
            }
        } else {
            String path6 = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(path6, "getAbsolutePath(...)");
            // The path is made relative to the storage root before its first directory is taken.
            String relativePath = StringsKt.removePrefix(path6, "/storage/emulated/0/");
            String name = StringsKt.contains$default(relativePath, "/", false, 2, null) ? new Regex("(\\w+)/.*").c(relativePath, "$1") : new Regex(".+/(.*)/").c(storagePath, "$1");
            try {
                if (name.length() > 0) {
                    notEmpty = true;
                }
                if (notEmpty && StringsKt.contains$default(name, "/", false, 2, null)) {
                    String substring3 = name.substring(0, StringsKt.O(name, "/", 0, false, 6, null));
                    Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                    return StringsKt.u(StringsKt.u(StringsKt.u(substring3, "/", "", false, 4, null), "(", "", false, 4, null), ")", "", false, 4, null);
                }
                return name;
            } catch (Exception e3) {
                e3.printStackTrace();
                return name;
            }
        }
    }

    /**
     * Collects roots of removable volumes, taken as the part of each app files directory before
     * "/Android".
     */
    public static final List getExternalStorageRoots(Context context) {
        InputStream inputStream;
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Entries of this array may be null, for example for an unavailable volume.
        File[] externalFilesDirs = context.getExternalFilesDirs(null);
        Intrinsics.checkNotNullExpressionValue(externalFilesDirs, "getExternalFilesDirs(...)");
        List<File> dirs = ArraysKt.s(externalFilesDirs);
        ArrayList arrayList = new ArrayList();
        for (File file : dirs) {
            String path = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            List parts = StringsKt.split$default(path, new String[]{"/Android"}, false, 0, 6, null);
            if (!parts.isEmpty()) {
                if (Environment.isExternalStorageRemovable(file)) {
                    arrayList.add(parts.get(0));
                }
            }
        }
        // The mount output is only read when no removable volume was found through the app
        // directories.
        if (arrayList.isEmpty()) {
            inputStream = null;
            String output = "";
            try {
                try {
                    Process start = new ProcessBuilder(new String[0]).command("mount | grep /dev/block/vold").redirectErrorStream(true).start();
                    start.waitFor();
                    inputStream = start.getInputStream();
                    byte[] buffer = new byte[1024];
                    while (!(inputStream != null && inputStream.read(buffer) == -1)) {
                        output = output + new String(buffer, Charsets.UTF_8);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e2) {
                    e2.printStackTrace();
                }
                // Each mount line is split on single spaces and its third field is added as a
                // root.
                if (!StringsKt.isBlank(StringsKt.A0(output).toString())) {
                    for (String line : StringsKt.split$default(output, new String[]{"\n"}, false, 0, 6, null)) {
                        arrayList.add(StringsKt.split$default(line, new String[]{" "}, false, 0, 6, null).get(2));
                    }
                }
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        // An IOException on close is rethrown unchecked, so callers get no checked
                        // exception.
                        throw sneakyThrow(e);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Binary units, with each step of 10 in log2 moving up one unit. For example, 1536 has log2 of
     * about 10.58, which gives exponent 1 and "K", and a value of 1536 / 1024 = 1.5 before
     * rounding.
     */
    public static final String formatFileSize(long size) {
        // Zero is replaced by 1.0 so log2 gives 0 instead of negative infinity, and the result is
        // "0 B".
        double d = size != 0 ? size : 1.0;
        int exponent = ((int) MathKt.log2(d)) / 10;
        String[] units = {"", "K", "M", "G", "T", "P", "E", "Z", "Y"};
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String string = "%d " + units[exponent] + "B";
        Object rounded = MathKt.b(size / Math.pow(2.0d, exponent * 10));
        Object[] copyOf = Arrays.copyOf(new Object[]{rounded}, 1);
        String string2 = String.format(string, Arrays.copyOf(copyOf, copyOf.length));
        Intrinsics.checkNotNullExpressionValue(string2, "format(...)");
        return string2;
    }

    /**
     * Shows mm:ss below one hour and hh:mm:ss from one hour up.
     */
    public static final String formatDuration(long millis) {
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        // Half a second or more rounds the seconds up. For example, 61500 ms gives 1 minute and 1
        // second, which becomes "01:02".
        if (millis % 1000 >= 500) {
            seconds++;
        }
        if (hours == 0) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String string = "%02d:%02d";
            Object[] copyOf = Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2);
            String format = String.format(string, Arrays.copyOf(copyOf, copyOf.length));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }
        StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
        String string2 = "%02d:%02d:%02d";
        Object[] copyOf2 = Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3);
        String format2 = String.format(string2, Arrays.copyOf(copyOf2, copyOf2.length));
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        return format2;
    }

    /**
     * A case-insensitive substring test on the whole path, so any directory containing "cache"
     * also matches.
     */
    public static final boolean isCacheFile(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        Locale ROOT = Locale.ROOT;
        // Locale.ROOT keeps lowercasing independent of the device language.
        String lowerCase = path.toLowerCase(ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return StringsKt.contains$default(lowerCase, "cache", false, 2, null);
    }

    /**
     * Matches "EZRecovery" anywhere in the path, ignoring case.
     */
    public static final boolean isEZRecoveryFile(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        Locale ROOT = Locale.ROOT;
        String upperCase = path.toUpperCase(ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        String upperCase2 = "EZRecovery".toUpperCase(ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
        return StringsKt.contains$default(upperCase, upperCase2, false, 2, null);
    }

    public static final boolean isHiddenFile(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        // True when any path segment starts with a dot, including a parent directory.
        return new Regex(".*(/\\.).*").b(path);
    }

    public static final void scanMediaFiles(Context context, List listPath) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(listPath, "listPath");
        // Scanning is asynchronous, with no path callback and no mime types given.
        MediaScannerConnection.scanFile(context, (String[]) listPath.toArray(new String[0]), null, null);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
