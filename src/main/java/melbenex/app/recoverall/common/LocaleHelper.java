/*
 * Applies the language saved in app preferences to a Context. wrapContext keeps the base context
 * when no code is saved and otherwise builds a copy configured for that language. The companion
 * holds the helpers; getLocalizedContext reads the saved code again and passes it on.
 */
package melbenex.app.recoverall.common;

import android.content.Context;
import android.content.res.Configuration;

import melbenex.recoveryapp.local.AppPrefsHelper;

import java.util.Locale;

public final class LocaleHelper {
	public static final LocaleHelperCompanion companion = new LocaleHelperCompanion(null);

	/** A screen's base context in the saved language, for attachBaseContext; the device's until one is saved. */
	public static Context wrapContext(Context base) {
		return companion.getLanguageCode(base).isEmpty() ? base : companion.getLocalizedContext(base);
	}

	public static final class LocaleHelperCompanion {

		private LocaleHelperCompanion() {
		}

		public LocaleHelperCompanion(
				kotlin.jvm.internal.DefaultConstructorMarker marker
		) {
			this();
		}

		public final String getLanguageCode(Context c) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(c, "c");
			return AppPrefsHelper.INSTANCE.getSavedLanguage(c);
		}

		private final Context createLocalizedContext(Context context, String languageCode) {
			Locale locale = new Locale(languageCode);
			// Also changes the process-wide default locale, which later default-locale formatting,
			// such as IntentHelper's date and count text, then uses.
			Locale.setDefault(locale);
			// Copies the configuration so the base context's own resources stay unchanged.
			Configuration config = new Configuration(context.getResources().getConfiguration());
			config.setLocale(locale);
			Context localizedContext = context.createConfigurationContext(config);
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localizedContext, "createConfigurationContext(...)");
			return localizedContext;
		}

		public final Context getLocalizedContext(Context c) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(c, "c");
			return createLocalizedContext(c, getLanguageCode(c));
		}
	}
}
