/*
 * Gives the drawable resource for screen backgrounds. Every getter, whatever its name, returns
 * R.drawable.background through getBackgroundRes, so getRandomBackground picks nothing at random.
 */
package xyz.zentevia.spygame.util;

import androidx.annotation.DrawableRes;

import xyz.zentevia.spygame.R;

/**
 * The background image of the app's screens.
 */
public final class BackgroundHelper {
    public static final BackgroundHelper INSTANCE = new BackgroundHelper();

    /**
     * Private, so INSTANCE is the only instance; every member is static.
     */
    private BackgroundHelper() {
    }

    @DrawableRes
    public static int getBackgroundRes() {
        return R.drawable.background;
    }

    @DrawableRes
    public static int getBackgroundResId() {
        return getBackgroundRes();
    }

    @DrawableRes
    public static int getBackgroundResource() {
        return getBackgroundRes();
    }

    @DrawableRes
    public static int backgroundResource() {
        return getBackgroundRes();
    }

    @DrawableRes
    public static int getRandomBackground() {
        return getBackgroundRes();
    }
}
