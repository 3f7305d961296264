package app.metrics.language;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageInfo implements Serializable {
	public final String language;
	public final String name;
	public final String image;

	// fields not taken from pojo keep the passed arguments
	public static LanguageInfo copy(LanguageInfo pojo, String language, String name, String image, int mask) {
		// Bits 1, 2 and 4 pick pojo's language, name and image; mask 7 copies all three.
		if ((mask & 1) != 0)
			language = pojo.language;
		if ((mask & 2) != 0)
			name = pojo.name;
		// Like the other two, image keeps the passed argument when bit 4 is clear, so mask 3
		// gives pojo's language and name with the given image.
		if ((mask & 4) != 0)
			image = pojo.image;
		return new LanguageInfo(language, name, image);
	}

	/**
	 * language and name go through Intrinsics.checkNotNullParameter; image is left unchecked.
	 */
	public LanguageInfo(final String language, final String name, final String image) {
		Intrinsics.checkNotNullParameter(language, "language");
		Intrinsics.checkNotNullParameter(name, "name");
		this.language = language;
		this.name = name;
		this.image = image;
	}

	@Override
	public boolean equals(final Object other) {
		if (this != other) {
			if (other instanceof LanguageInfo) {
				LanguageInfo that = (LanguageInfo) other;
				if (Intrinsics.areEqual(language, that.language) && Intrinsics.areEqual(name, that.name) && Intrinsics.areEqual(image, that.image)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		// Combines the same three fields that equals compares, so equal objects hash alike.
		int result = language != null ? language.hashCode() : 0;
		result = result * 31 + (name != null ? name.hashCode() : 0);
		return result * 31 + (image != null ? image.hashCode() : 0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("Language(language=").append(language).append(", name=").append(name)
				.append(", image=");
		return builder.append(image).append(")").toString();
	}
}
