/*
 * Classifies files by path. One method reads media metadata into a MediaInfo, two read only an
 * image's header to get its MIME type or to test that it decodes, and the remaining predicates
 * match the lowercased path against extension regexes. Every extension regex accepts an optional
 * trailing _temp and must match the whole path, so several categories can hit the same path:
 * notes.txt is both a document and a text file. No state is kept between calls.
 */
package app.overlay;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import model.MediaInfo;

import java.io.File;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class FileTypesKt {
    /**
     * The retriever is released on every path. Any Exception, such as a bad data source or a
     * non-numeric metadata value, yields an all-zero MediaInfo with no video, while an Error is
     * released and rethrown unchanged.
     */
    public static final MediaInfo extractMediaInfo(Context context, String path) {
        try {
            Intrinsics.checkNotNullParameter(context, "<this>");
            Intrinsics.checkNotNullParameter(path, "path");
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            MediaInfo mediaInfo;
            try {
                // If setDataSource throws, the catch below returns the zero-info result.
                mediaMetadataRetriever.setDataSource(context, Uri.fromFile(new File(path)));
                // metadata keys: 9 = duration, 18 = video width, 19 = video height, 17 = has video
                String durationText = mediaMetadataRetriever.extractMetadata(9);
                // A missing key counts as 0. A value that is present but fails to parse throws
                // NumberFormatException and discards every field, not just this one.
                long parseLong = durationText != null ? Long.parseLong(durationText) : 0L;
                String widthText = mediaMetadataRetriever.extractMetadata(18);
                int parseInt = widthText != null ? Integer.parseInt(widthText) : 0;
                String heightText = mediaMetadataRetriever.extractMetadata(19);
                // The last flag is true only for the exact lowercase string yes; null or any other
                // value gives false.
                mediaInfo = new MediaInfo(parseLong, parseInt, heightText != null ? Integer.parseInt(heightText) : 0, Intrinsics.areEqual("yes", mediaMetadataRetriever.extractMetadata(17)));
            } catch (Exception unused) {
                mediaMetadataRetriever.release();
                return new MediaInfo(0L, 0, 0, false);
            } catch (Throwable th) {
                mediaMetadataRetriever.release();
                throw th;
            }
            // Release happens here on success and in each catch, so the retriever is freed exactly
            // once whichever way the inner block ends.
            mediaMetadataRetriever.release();
            return mediaInfo;
        } catch (Throwable undeclared) {
            // Any Throwable passes through sneakyThrow, so it escapes as-is although the method
            // declares no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the direct children in the order File.listFiles gives, which is unspecified. A
     * non-directory path, a missing path or a null listing such as one caused by an I/O error
     * gives an empty list.
     */
    public static final List listFiles(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        File file = new File(path);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                return ArraysKt.toList(files);
            }
        }
        return CollectionsKt.emptyList();
    }

    public static final String getImageMimeType(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds makes decodeFile read only the header and fill outMimeType and the
        // sizes without allocating pixels, so the returned bitmap is null and is ignored.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        String mimeType = options.outMimeType;
        // outMimeType stays null when the file can't be decoded, and that becomes an empty string.
        return mimeType == null ? "" : mimeType;
    }

    public static final String getImageSubtype(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        // For example, image/png becomes png, while an undecodable file yields an empty string.
        return StringsKt.replace(getImageMimeType(path), "image/", "", false);
    }

    public static final boolean isApkFile(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        // The class [.] matches a literal dot, so app.apk and APP.APK_temp match but myapk does
        // not.
        Regex regex = new Regex(".*[.](apk)(_temp)?$");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // Lowercasing with the default locale makes the extension test case-insensitive, the _temp
        // suffix included.
        String lowerCase = path.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return regex.matches(lowerCase);
    }

    public static final boolean isAudioFile(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        // mpeg-4 is a literal extension here, so only names ending in .mpeg-4 match it; .mp4
        // belongs to isVideoFile.
        Regex regex = new Regex(".*[.](mp3|wav|ogg|oga|mogg|midi|flac|m4a|mpeg-4|wma|aac)(_temp)?$");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerCase = path.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return regex.matches(lowerCase);
    }

    public static final boolean isDocumentFile(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        // This list overlaps isTextFile (txt, json), isWordFile, isExcelFile, isPowerPointFile and
        // isPdfFile, so a .docx path passes both this check and isWordFile.
        Regex regex = new Regex(".*[.](pdf|doc|docx|xls|xlsx|ppt|pptx|html|txt|json|odt|ods)(_temp)?$");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerCase = path.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return regex.matches(lowerCase);
    }

    public static final boolean isTextFile(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        Regex regex = new Regex(".*[.](txt|c|cpp|xml|py|json|log)(_temp)?$");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerCase = path.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return regex.matches(lowerCase);
    }

    public static final boolean isWordFile(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        Regex regex = new Regex(".*[.](doc|docx)(_temp)?$");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerCase = path.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return regex.matches(lowerCase);
    }

    public static final boolean isExcelFile(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        Regex regex = new Regex(".*[.](xls|xlsx)(_temp)?$");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerCase = path.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return regex.matches(lowerCase);
    }

    public static final boolean isPowerPointFile(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        Regex regex = new Regex(".*[.](ppt|pptx)(_temp)?$");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerCase = path.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return regex.matches(lowerCase);
    }

    public static final boolean isPdfFile(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        Regex regex = new Regex(".*[.](pdf)(_temp)?$");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerCase = path.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return regex.matches(lowerCase);
    }

    public static final boolean isImageFile(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        // The match is on the name only; isValidImage is the check that reads whether the content
        // decodes.
        Regex regex = new Regex(".*[.](jpg|jpeg|png|gif|webp|bmp|svg)(_temp)?$");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerCase = path.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return regex.matches(lowerCase);
    }

    public static final boolean isVideoFile(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        Regex regex = new Regex(".*[.](3gp|mp4|mkv|flv|avi|rmvb)(_temp)?$");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerCase = path.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return regex.matches(lowerCase);
    }

    public static final boolean isArchiveFile(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        // jar counts as an archive alongside zip, rar and gz, while apk paths are matched
        // separately by isApkFile.
        Regex regex = new Regex(".*[.](jar|zip|rar|gz)(_temp)?$");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerCase = path.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return regex.matches(lowerCase);
    }

    public static final boolean isNotHidden(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        // The substring test is case-sensitive and covers the whole path, directories included:
        // /sdcard/hide/a.jpg and /x/hidden.png return false, while /x/HIDE.png returns true.
        return !StringsKt.contains(path, "hide", false);
    }

    public static final boolean isNotDotFile(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        // Any dot anywhere in the path returns false, so a name with an extension such as a.jpg,
        // or a file inside a dotted directory, fails.
        return !StringsKt.contains(path, ".", false);
    }

    public static final boolean isValidImage(String path) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // BitmapFactory leaves outWidth and outHeight at -1 when the header can't be decoded, so
        // either being -1 means the file is not a readable image.
        return (options.outWidth == -1 || options.outHeight == -1) ? false : true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the original throwable
        // propagates. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) and is never produced.
        throw (T) thrown;
    }
}
