package app.metrics.language;

public enum Language {
	/**
	 * Each code must equal a Locale.getLanguage() value to be matched.
	 */
	RUSSIAN(new LanguageInfo("ru", "Русский", "http://cdn.example/icons/ru.png")),
	UKRAINIAN(new LanguageInfo("uk", "Українська", "http://cdn.example/icons/uk.png")),
	ENGLISH(new LanguageInfo("en", "English", "http://cdn.example/icons/en.png"));

	public final LanguageInfo info;

	Language(final LanguageInfo info) {
		this.info = info;
	}
}
