@file:JvmName("LocaleUtils")

package app.metrics.language

import android.content.Context
import java.util.Locale

// Kotlin forms of the statics in LocaleUtilsKt, for the Kotlin screens.

val Context.localeCompat: Locale
    get() = LocaleUtilsKt.getLocaleCompat(this)

fun getCurrentLanguage(context: Context): LanguageInfo = LocaleUtilsKt.getCurrentLanguage(context)

fun getCurrentLocale(context: Context): Locale = LocaleUtilsKt.getLocaleCompat(context)
