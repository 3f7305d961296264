/*
 * Gson-bound section of the config holding two button flags and two link strings. equals, hashCode
 * and toString cover all four fields, with null links handled as values.
 */
package app.config.model;

import com.google.gson.annotations.SerializedName;

public final class AboutConfig {
    /**
     * Keys missing from the JSON leave the booleans false and the links null, so callers of the
     * link getters must allow for null.
     */
    @SerializedName("showVkAuthorButton")
    private boolean showVkAuthorButton;
    @SerializedName("showVkGroupButton")
    private boolean showVkGroupButton;
    @SerializedName("vkAuthorLink")
    private String vkAuthorLink;
    @SerializedName("vkGroupLink")
    private String vkGroupLink;

    public final boolean getShowVkAuthorButton() {
        return this.showVkAuthorButton;
    }

    public final boolean getShowVkGroupButton() {
        return this.showVkGroupButton;
    }

    public final String getVkAuthorLink() {
        return this.vkAuthorLink;
    }

    public final String getVkGroupLink() {
        return this.vkGroupLink;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the four fields in declaration order. With both flags
        // true and both links null it goes 1, 31, (31+1)*31 = 992, 992*31 = 30752, then plus 0
        // gives 30752.
        int result = this.showVkAuthorButton ? 1 : 0;
        result *= 31;
        result = (result + (this.showVkGroupButton ? 1 : 0)) * 31;
        String authorLink = this.vkAuthorLink;
        int i = 0;
        result = (result + (authorLink != null ? authorLink.hashCode() : 0)) * 31;
        String groupLink = this.vkGroupLink;
        if (groupLink != null) {
            i = groupLink.hashCode();
        }
        return result + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AboutConfig) {
            AboutConfig aboutConfig = (AboutConfig) obj;
            // The flags are compared first; the links then match when both are null or equal by
            // String.equals.
            if (this.showVkAuthorButton == aboutConfig.showVkAuthorButton && this.showVkGroupButton == aboutConfig.showVkGroupButton) {
                String str = this.vkAuthorLink;
                String other = aboutConfig.vkAuthorLink;
                if (str == null ? other != null : !str.equals(other)) {
                    return false;
                }
                str = this.vkGroupLink;
                other = aboutConfig.vkGroupLink;
                return str == null ? other == null : str.equals(other);
            }
        }
        return false;
    }

    @Override
    public String toString() {
        // Output looks like AboutConfig(showVkAuthorButton=true, showVkGroupButton=false,
        // vkAuthorLink=null, vkGroupLink=null).
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AboutConfig(showVkAuthorButton=");
        stringBuilder.append(this.showVkAuthorButton);
        stringBuilder.append(", showVkGroupButton=");
        stringBuilder.append(this.showVkGroupButton);
        stringBuilder.append(", vkAuthorLink=");
        stringBuilder.append(this.vkAuthorLink);
        stringBuilder.append(", vkGroupLink=");
        stringBuilder.append(this.vkGroupLink);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
