/*
 * Root object that Gson fills from the config JSON: four nested sections plus the invite-friend
 * flag. ConfigParser produces it and ConfigSetter publishes it through ConfigHolder. Any section
 * absent from the JSON stays null, so the getters for about, rate, ad and spyScene may return
 * null. equals, hashCode and toString all tolerate that by treating null as a value.
 */
package app.config.model;

import com.google.gson.annotations.SerializedName;

public final class Config {
    @SerializedName("about")
    private AboutConfig about;
    @SerializedName("rate")
    private RateConfig rate;
    @SerializedName("ad")
    private AdConfig ad;
    @SerializedName("spyScene")
    private SpySceneConfig spyScene;
    /**
     * The JSON key is invite_friend while the field is inviteFriendEnabled; a missing key reads as
     * false.
     */
    @SerializedName("invite_friend")
    private boolean inviteFriendEnabled;

    public final AboutConfig getAbout() {
        return this.about;
    }

    public final AdConfig getAd() {
        return this.ad;
    }

    public final boolean getInviteFriendEnabled() {
        return this.inviteFriendEnabled;
    }

    public final RateConfig getRate() {
        return this.rate;
    }

    public final SpySceneConfig getSpyScene() {
        return this.spyScene;
    }

    @Override
    public int hashCode() {
        AboutConfig aboutConfig = this.about;
        int i = 0;
        // Combines the sections in field order with the 31 multiplier, a null section counting as
        // 0, and adds the flag last as 1 or 0. With all sections null and the flag true, every
        // step gives 0, then 0 * 31 + 1 = 1.
        int hashCode = (aboutConfig != null ? aboutConfig.hashCode() : 0) * 31;
        RateConfig rateConfig = this.rate;
        hashCode = (hashCode + (rateConfig != null ? rateConfig.hashCode() : 0)) * 31;
        AdConfig adConfig = this.ad;
        hashCode = (hashCode + (adConfig != null ? adConfig.hashCode() : 0)) * 31;
        SpySceneConfig spySceneConfig = this.spyScene;
        if (spySceneConfig != null) {
            i = spySceneConfig.hashCode();
        }
        i = (hashCode + i) * 31;
        return (this.inviteFriendEnabled ? 1 : 0) + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Config) {
            Config config = (Config) obj;
            AboutConfig aboutConfig = this.about;
            AboutConfig otherAbout = config.about;
            // Each section is compared by its own equals, and the first mismatch returns false;
            // two null sections count as equal.
            if (aboutConfig == null ? otherAbout != null : !aboutConfig.equals(otherAbout)) {
                return false;
            }
            RateConfig rateConfig = this.rate;
            RateConfig otherRate = config.rate;
            if (rateConfig == null ? otherRate != null : !rateConfig.equals(otherRate)) {
                return false;
            }
            AdConfig adConfig = this.ad;
            AdConfig otherAd = config.ad;
            if (adConfig == null ? otherAd != null : !adConfig.equals(otherAd)) {
                return false;
            }
            SpySceneConfig spySceneConfig = this.spyScene;
            SpySceneConfig otherSpyScene = config.spyScene;
            if (spySceneConfig == null ? otherSpyScene != null : !spySceneConfig.equals(otherSpyScene)) {
                return false;
            }
            return this.inviteFriendEnabled == config.inviteFriendEnabled;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        // Nested sections print through their own toString, and absent ones print as null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Config(about=");
        stringBuilder.append(this.about);
        stringBuilder.append(", rate=");
        stringBuilder.append(this.rate);
        stringBuilder.append(", ad=");
        stringBuilder.append(this.ad);
        stringBuilder.append(", spyScene=");
        stringBuilder.append(this.spyScene);
        stringBuilder.append(", inviteFriendEnabled=");
        stringBuilder.append(this.inviteFriendEnabled);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
