/*
 * Static helpers that screens call for display text and for intents that leave the app.
 * formatDate, highlightParentheses and buildScanCompleteText turn data into labels or styled
 * SpannableStrings, and the intro getters map a pager position to a resource. The open, share and
 * email methods build an intent, start it on the given context, and print and swallow any
 * Exception. Date and number formatting use the default locale, which LocaleHelper's
 * localized-context path sets.
 */
package melbenex.app.recoverall.common;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import melbenex.app.recoverall.data.FileViewType;
import melbenex.app.recoverall.data.ItemFileData;
import melbenex.app.recoverall.data.PhotoImageViewType;
import melbenex.app.recoverall.data.VideoViewType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class IntentHelper {
    public static final IntentHelper instance = new IntentHelper();


    /**
     * Private, so instance is the only object; every helper is static.
     */
    private IntentHelper() {
    }

    /**
     * Each of the three private builders returns a VIEW intent for a fixed address with
     * FLAG_ACTIVITY_NEW_TASK, which the platform requires when the starting context is not an
     * Activity, such as the application context.
     */
    private static Intent getPrivacyPolicyIntent() {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://files-app.example/privacy-policy"));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }

    private static Intent getTermsIntent() {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://files-app.example/terms-of-use"));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }

    private static Intent getRateAppIntent() {
        // The market scheme targets a store app. When none is installed, startActivity throws and
        // openRateApp's catch prints the error.
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.filerestore"));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }

    /**
     * Returns the localized word for today or yesterday when the creation date falls on one of
     * those calendar days, and the dd-MM-yyyy date otherwise. Any exception while formatting
     * yields the today word.
     */
    public static String formatDate(
            Context context,
            ItemFileData itemFileData
    ) {
        String result;
        try {
            Date today = Calendar.getInstance().getTime();
            // Comparing formatted strings rather than timestamps matches by calendar day. A file
            // made at 23:50 and a clock reading 00:10 differ by 20 minutes but format to different
            // days, so the file is labelled yesterday.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            String todayFormat = formatter.format(today);
            // 86400000 ms is 24 hours, so this is the same clock time one day back.
            Date yesterday = new Date(today.getTime() - 86400000);
            String yesterdayFormat = formatter.format(yesterday);
            result = formatter.format(itemFileData.getDateCreate());
            if (kotlin.jvm.internal.Intrinsics.areEqual(todayFormat, result)) {
                result = context.getString(R.string.time_today);
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(yesterdayFormat, result)) {
                result = context.getString(R.string.time_yesterday);
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(result);
        } catch (NullPointerException e) {
            result = context.getString(R.string.time_today);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "getString(...)");
        } catch (IllegalArgumentException e2) {
            result = context.getString(R.string.time_today);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "getString(...)");
        } catch (Exception e3) {
            result = context.getString(R.string.time_today);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "getString(...)");
        }
        return result;
    }

    /**
     * Positions 0 and 1 pick their own background. Every other value, including negatives and
     * positions past the third page, gets the third.
     */
    public static int getIntroBackground(int viewPagerPosition) {
        switch (viewPagerPosition) {
            case 0:
                return R.drawable.bg_intro_app_01;
            case 1:
                return R.drawable.bg_intro_app_02;
            default:
                return R.drawable.bg_intro_app_03;
        }
    }

    /**
     * Uses the same position mapping as getIntroBackground, but for the page title.
     */
    public static int getIntroTitle(int viewPagerPosition) {
        int resId;
        switch (viewPagerPosition) {
            case 0:
                resId = R.string.intro_title_1;
                break;
            case 1:
                resId = R.string.intro_title_2;
                break;
            default:
                resId = R.string.intro_title_3;
                break;
        }
        return resId;
    }

    public static SpannableString highlightParentheses(Context context, String title) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        try {
            // Only the first '(' and the first ')' count. For "Photos (12)" they are at 7 and 10,
            // and the span covers 7 to 11, so the closing bracket is included.
            int indexStart = kotlin.text.StringsKt.indexOf(title, "(", 0, false);
            int indexEnd = kotlin.text.StringsKt.indexOf(title, ")", 0, false);
            // Text missing either bracket comes back unstyled.
            if (indexStart >= 0 && indexEnd >= 0) {
                SpannableString spannableString = new SpannableString(title);
                // If ')' comes before '(' the range is reversed, setSpan throws, and the catch
                // returns the plain text.
                spannableString.setSpan(new StyleSpan(Typeface.NORMAL), indexStart, indexEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.neutral_text_sub));
                spannableString.setSpan(foregroundColorSpan, indexStart, indexEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannableString;
            }
            return new SpannableString(title);
        } catch (Exception e) {
            return new SpannableString(title);
        }
    }

    public static SpannableString buildScanCompleteText(Context context, FileViewType type, long totalItems) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        // Photo and video types each pick their own sentence; any other FileViewType gets the
        // other-files wording.
        String text = context.getString(kotlin.jvm.internal.Intrinsics.areEqual(type, PhotoImageViewType.INSTANCE) ? R.string.scan_complete_photos_found :
                kotlin.jvm.internal.Intrinsics.areEqual(type, VideoViewType.INSTANCE) ? R.string.scan_complete_videos_found : R.string
                .scan_complete_other_files_found);
        String formattedText = String.format(text, totalItems);
        // Highlights the first occurrence of the count digits. For example, with a count of 5 and
        // text "Found 5 photos", characters 6 to 7 are enlarged 1.5x, bolded and coloured. The count
        // is formatted in the text's locale, so its digits are the ones the text shows.
        String count = String.format("%d", totalItems);
        int start = kotlin.text.StringsKt.indexOf(formattedText, count, 0, false);
        int end = start + count.length();
        SpannableString spannable = new SpannableString(formattedText);
        spannable.setSpan(new RelativeSizeSpan(1.5f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.neutral_button)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static void openRateApp(Context context) {
        try {
            // A null context is ignored. A start failure, such as no app to handle the intent, is
            // printed and swallowed.
            if (context != null) {
                Intent intent = getRateAppIntent();
                context.startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openPrivacyPolicy(Context context) {
        try {
            if (context != null) {
                Intent intent = getPrivacyPolicyIntent();
                context.startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openTermsOfUse(Context context) {
        try {
            if (context != null) {
                Intent intent = getTermsIntent();
                context.startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Offers the app's store link to the apps that share text. */
    public static void shareApp(Context context) {
        // There is no null check here; a null context throws inside the try and the exception is
        // only printed.
        try {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
            send.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + "\n" + FeedbackLinks.STORE_PAGE);
            // A null title lets the system use its default chooser heading. The chooser gets the
            // new-task flag because it is the activity being started.
            Intent chooser = Intent.createChooser(send, null);
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Opens the user's mail app on a message to {@code address}. */
    public static void sendEmail(Context context, String address, String subject, String body) {
        try {
            // SENDTO with a bare mailto: URI limits handlers to mail apps. The recipient goes in
            // EXTRA_EMAIL, which takes an array.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, body);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Opens the store's subscription page, where the user manages or cancels the subscription. */
    public static void openSubscriptionManagement(Context context) {
        // Unlike the rate link, this opens an https address, so a browser can handle it when no
        // store app is present.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(FeedbackLinks.SUBSCRIPTIONS));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only builds the intent. Unlike the open helpers, it adds no new-task flag and does not start
     * the intent, so a caller starting it from a non-Activity context must add that flag.
     */
    public static Intent getAppSettingsIntent(String pgkName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pgkName, "pgkName");
        Intent appSettingIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + pgkName);
        appSettingIntent.setData(uri);
        return appSettingIntent;
    }

}
