package app.metrics.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;
import java.util.NoSuchElementException;

import androidx.core.os.LocaleListCompat;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleUtilsKt {
	/**
	 * Entries are tried in declaration order against the primary locale's language code.
	 */
	public static final LanguageInfo getCurrentLanguage(final Context context) {
		Intrinsics.checkNotNullParameter(context, "$this$currentLanguage");
		Language[] languages = Language.values();
		for (int i = 0; i < languages.length; i++) {
			Language element = languages[i];
			if (Intrinsics.areEqual(element.info.language, getLocaleCompat(context).getLanguage())) {
				return element.info;
			}
		}
		// Any locale without a Language entry, such as "de", ends up here.
		throw new NoSuchElementException("Array contains no element matching the predicate.");
	}

	/** The name the suggestion presenter reads the locale under. */
	public static Locale getCurrentLocale(final Context context) {
		return getLocaleCompat(context);
	}

	public static final Locale getLocaleCompat(final Context context) {
		Intrinsics.checkNotNullParameter(context, "$this$localeCompat");
		Resources resources = context.getResources();
		Intrinsics.checkNotNullExpressionValue(resources, "resources");
		Configuration configuration = resources.getConfiguration();
		Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
		LocaleListCompat locales;
		// From API 24 the first entry of the locale list is taken; older versions have only
		// configuration.locale.
		if (Build.VERSION.SDK_INT >= 24) {
			LocaleList localeList = configuration.getLocales();
			locales = LocaleListCompat.wrap(localeList);
		} else {
			locales = LocaleListCompat.create(configuration.locale);
		}
		Locale locale = locales.get(0);
		Intrinsics.checkNotNullExpressionValue(locale, "ConfigurationCompat.getLocales(this).get(0)");
		return locale;
	}
}
