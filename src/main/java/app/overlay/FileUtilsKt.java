/*
 * Path and size helpers for browsing storage. getStorageName turns an absolute path into a short
 * folder label, using the public and media directory prefixes from StorageAppUtils.
 * getExternalStorageRoots finds removable volume roots and falls back to parsing mount output. The
 * rest format sizes and durations, flag paths by substring or regex, and hand paths to the media
 * scanner. The methods are independent, keep no state, and the cache, EZRecovery and hidden checks
 * look at path text only.
 */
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

public abstract class FileUtilsKt {
    // Derives a short folder name for a file on the primary external storage.
    public static final String getStorageName(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String path = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(path, "getAbsolutePath(...)");
        // Files outside the primary external storage root get an empty label, and the appended
        // slash keeps the root directory itself out too.
        if (!StringsKt.startsWith(path, Environment.getExternalStorageDirectory().getPath() + "/", false)) {
            return "";
        }
        Object match;
        boolean notEmpty = false;
        // Public directories are tried in the order StorageAppUtils returns them, and the first
        // one that prefixes the path is kept, so an earlier shorter prefix wins over a later more
        // specific one.
        Iterator it = StorageAppUtils.INSTANCE.getExternalStoragePublicDirectories().iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            String candidate = (String) match;
            String path2 = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(path2, "getAbsolutePath(...)");
            if (StringsKt.startsWith(path2, candidate, false)) {
                break;
            }
        }
        String matchedPath = (String) match;
        String storagePath = matchedPath == null ? "" : matchedPath;
        if (!StringsKt.isBlank(storagePath)) {
            String path3 = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(path3, "getAbsolutePath(...)");
            StorageAppUtils storageAppUtils = StorageAppUtils.INSTANCE;
            if (StringsKt.startsWith(path3, storageAppUtils.getMediaPath(), false)) {
                String path4 = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(path4, "getAbsolutePath(...)");
                // The lazy prefix skips the first segment and captures the next all-word-character
                // segment. For example, a remainder com.whatsapp/WhatsApp/Media/a.jpg becomes
                // WhatsApp.
                String name = new Regex(".+?/(\\w+)/.*").replace(StringsKt.removePrefix(path4, storageAppUtils.getMediaPath()), "$1");
                try {
                    if (name.length() > 0) {
                        notEmpty = true;
                    }
                    // When the regex did not match, the name still holds the whole remainder, so
                    // it is cut at the first slash and parentheses are removed: x/a.jpg gives x.
                    if (notEmpty && StringsKt.contains(name, "/", false)) {
                        String substring = name.substring(0, StringsKt.indexOf(name, "/", 0, false));
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        return StringsKt.replace(StringsKt.replace(StringsKt.replace(substring, "/", "", false), "(", "", false), ")", "", false);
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
            // With a subfolder, only the first word-character run followed by a slash is
            // rewritten, so Camera/a.jpg gives Camera and My Pics/a.jpg keeps its leading text as
            // My Pics. With no slash, the label comes from the directory string itself, so one
            // ending in /DCIM/ gives DCIM.
            String name = StringsKt.contains(relativePath, "/", false) ? new Regex("(\\w+)/.*").replace(relativePath, "$1") : new Regex(".+/(.*)/").replace(storagePath, "$1");
            try {
                if (name.length() > 0) {
                    notEmpty = true;
                }
                // This is the same cut-at-slash cleanup, applied to remainders the regex left
                // untouched.
                if (notEmpty && StringsKt.contains(name, "/", false)) {
                    String substring2 = name.substring(0, StringsKt.indexOf(name, "/", 0, false));
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    return StringsKt.replace(StringsKt.replace(StringsKt.replace(substring2, "/", "", false), "(", "", false), ")", "", false);
                }
                return name;
            } catch (Exception e2) {
                e2.printStackTrace();
                return name;
            }
        } else {
            String path6 = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(path6, "getAbsolutePath(...)");
            // No public directory matched, so the label is taken relative to the storage root:
            // Download/a.pdf under the root gives Download.
            String relativePath = StringsKt.removePrefix(path6, Environment.getExternalStorageDirectory().getPath() + "/");
            // storagePath is empty on this branch, so a file lying directly in the storage root
            // gets an empty label.
            String name = StringsKt.contains(relativePath, "/", false) ? new Regex("(\\w+)/.*").replace(relativePath, "$1") : new Regex(".+/(.*)/").replace(storagePath, "$1");
            try {
                if (name.length() > 0) {
                    notEmpty = true;
                }
                if (notEmpty && StringsKt.contains(name, "/", false)) {
                    String substring3 = name.substring(0, StringsKt.indexOf(name, "/", 0, false));
                    Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                    return StringsKt.replace(StringsKt.replace(StringsKt.replace(substring3, "/", "", false), "(", "", false), ")", "", false);
                }
                return name;
            } catch (Exception e3) {
                e3.printStackTrace();
                return name;
            }
        }
    }

    /**
     * Keeps the part of each app external files directory before /Android, and only for removable
     * volumes. For example, /storage/ABCD-1234/Android/data/pkg/files yields /storage/ABCD-1234.
     */
    public static final List getExternalStorageRoots(Context context) {
        InputStream inputStream;
        Intrinsics.checkNotNullParameter(context, "<this>");
        File[] externalFilesDirs = context.getExternalFilesDirs(null);
        Intrinsics.checkNotNullExpressionValue(externalFilesDirs, "getExternalFilesDirs(...)");
        // getExternalFilesDirs can hold null entries for volumes that are not available, and these
        // are dropped before use.
        List<File> dirs = ArraysKt.filterNotNull(externalFilesDirs);
        ArrayList arrayList = new ArrayList();
        for (File file : dirs) {
            String path = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            List parts = StringsKt.split(path, new String[]{"/Android"}, false, 0);
            if (!parts.isEmpty()) {
                if (Environment.isExternalStorageRemovable(file)) {
                    arrayList.add(parts.get(0));
                }
            }
        }
        // The shell fallback runs only when no removable root was found above.
        if (arrayList.isEmpty()) {
            inputStream = null;
            String output = "";
            try {
                try {
                    // stderr is merged into stdout, and the shell must exit before its output is
                    // read.
                    Process start = new ProcessBuilder(new String[0]).command("sh", "-c", "mount | grep /dev/block/vold").redirectErrorStream(true).start();
                    start.waitFor();
                    inputStream = start.getInputStream();
                    byte[] buffer = new byte[1024];
                    int read;
                    while (inputStream != null && (read = inputStream.read(buffer)) != -1) {
                        // Each chunk of up to 1024 bytes is decoded as UTF-8 and appended.
                        output = output + new String(buffer, 0, read, Charsets.UTF_8);
                    }
                } catch (Exception e) {
                    // Failures and OutOfMemoryError are printed, and whatever output was read so
                    // far is still parsed below.
                    e.printStackTrace();
                } catch (OutOfMemoryError e2) {
                    e2.printStackTrace();
                }
                if (!StringsKt.isBlank(StringsKt.trim((CharSequence) output).toString())) {
                    // Each line is split on single spaces and its third field (index 2) is added.
                    // For example, a b c d adds c, while shorter lines such as the trailing empty
                    // one are skipped.
                    for (String line : StringsKt.split(output, new String[]{"\n"}, false, 0)) {
                        List fields = StringsKt.split(line, new String[]{" "}, false, 0);
                        if (fields.size() > 2) {
                            arrayList.add(fields.get(2));
                        }
                    }
                }
            } finally {
                // The stream is closed whatever happened above, and a failure to close is rethrown
                // unchecked.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        throw sneakyThrow(e);
                    }
                }
            }
        }
        // Entries are path strings, and the list is empty when neither source yields a root.
        return arrayList;
    }

    /**
     * The unit comes from floor(log2(size)) / 10, and the size is divided by 1024 to that power
     * and rounded. So 1536 gives 2 KB, 1023 gives 1023 B, and 1048575 gives 1024 KB because
     * rounding happens after the unit is chosen.
     */
    public static final String formatFileSize(long size) {
        // Zero becomes 1 so log2 is defined, which prints 0 B. A negative size gives NaN from
        // log2, which casts to 0 and prints in bytes, and a long never gets past index 6 (E).
        double d = size != 0 ? size : 1.0;
        int exponent = ((int) MathKt.log2(d)) / 10;
        String[] units = {"", "K", "M", "G", "T", "P", "E", "Z", "Y"};
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String string = "%d " + units[exponent] + "B";
        Object rounded = MathKt.roundToLong(size / Math.pow(2.0d, exponent * 10));
        Object[] copyOf = Arrays.copyOf(new Object[]{rounded}, 1);
        String string2 = String.format(string, Arrays.copyOf(copyOf, copyOf.length));
        Intrinsics.checkNotNullExpressionValue(string2, "format(...)");
        return string2;
    }

    /**
     * Shows mm:ss below one hour and hh:mm:ss from one hour up. Half a second or more rounds up,
     * carrying into the minutes: 61500 ms gives "01:02" and 59500 ms gives "01:00".
     */
    public static final String formatDuration(long millis) {
        // 3599500 ms rounds to 3600000, so it switches to the hh:mm:ss form as 01:00:00.
        millis = (millis + 500) / 1000 * 1000;
        // Hours are not reduced modulo 24, so 25 hours prints 25:00:00.
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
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

    public static final boolean isCacheFile(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        Locale ROOT = Locale.ROOT;
        // Locale.ROOT keeps the lowercasing independent of the device language. cache anywhere in
        // the path counts, such as a folder named .Cache or precached.
        String lowerCase = path.toLowerCase(ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return StringsKt.contains(lowerCase, "cache", false);
    }

    public static final boolean isEZRecoveryFile(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        Locale ROOT = Locale.ROOT;
        String upperCase = path.toUpperCase(ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // Both sides are uppercased, so the match is case-insensitive anywhere in the path, as in
        // /sdcard/ezrecovery/a.jpg.
        String upperCase2 = "EZRecovery".toUpperCase(ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
        return StringsKt.contains(upperCase, upperCase2, false);
    }

    public static final boolean isHiddenFile(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        // True if any segment after a slash starts with a dot, as in /sdcard/.thumbs/a.jpg. A
        // relative .nomedia, with no slash before the dot, gives false.
        return new Regex(".*(/\\.).*").matches(path);
    }

    public static final void scanMediaFiles(Context context, List listPath) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(listPath, "listPath");
        // Every element must be a String or toArray throws ArrayStoreException. Null MIME types
        // let the scanner infer types from extensions, and the null callback means no completion
        // notice arrives.
        MediaScannerConnection.scanFile(context, (String[]) listPath.toArray(new String[0]), null, null);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast checks nothing, so the caught IOException leaves unchanged, and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
