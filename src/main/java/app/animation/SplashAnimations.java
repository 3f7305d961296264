/*
 * Builds the splash background as a LayerDrawable and, when animated, starts a one-shot light
 * animation on it. Every drawable and animator is kept in a static field, and both rotation
 * listeners read SplashAnimations.rotateDrawable back, so buildLayers with animated true must run
 * before they fire. The animated path stacks gradient, rotating light, city, silhouette and icon;
 * the plain path stacks only gradient, city and icon. The animators play in order: the light
 * rotates in, the icon swap runs, then the light rotates out, with listeners retargeting the
 * rotation angles between stages.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.view.animation.AccelerateDecelerateInterpolator;

import xyz.zentevia.spygame.R;

public final class SplashAnimations {
    /**
     * Single shared instance; all state lives in the static fields below, not in the instance.
     */
    public static final SplashAnimations INSTANCE = new SplashAnimations();
    public static AnimatorSet animatorSet;
    public static Drawable cityDrawable;
    public static Drawable gradientDrawable;
    public static Drawable iconDrawable;
    public static Drawable iconDrawableSiluet;
    public static Animator iconSwapAnimator;
    public static Animator lightRotateIn;
    public static Animator lightRotateOut;
    /**
     * RotateDrawable maps its level 0..10000 linearly onto fromDegrees..toDegrees; both level
     * animators and both listeners work on this one object.
     */
    public static RotateDrawable rotateDrawable;

    /**
     * Each call returns a new LayerDrawable and overwrites the static fields; with animated false
     * the animator fields keep whatever an earlier call set.
     */
    public final Drawable buildLayers(Context context, boolean animated) {
        LayerDrawable layerDrawable;
        if (animated) {
            Drawable lightSource = context.getDrawable(R.drawable.light_drawable);
            // mutate gives this drawable its own state, so setting alpha to 0 leaves other
            // drawables loaded from the same resource unchanged.
            Drawable light = lightSource.mutate();
            light.setAlpha(0);
            Drawable siluetSource = context.getDrawable(R.drawable.icon_drawable_siluet);
            Drawable siluet = siluetSource.mutate();
            iconDrawableSiluet = siluet;
            Drawable sceneIcon = context.getDrawable(R.drawable.scene_icon_drawable);
            sceneIcon.setAlpha(0);
            iconDrawable = sceneIcon;
            RotateDrawable rotate = new RotateDrawable();
            // As the rotate-in level goes from 0 to 10000 the light turns from -40 to 0 degrees;
            // for example, level 5000 gives -20 degrees.
            rotate.setFromDegrees(-40.0f);
            rotate.setToDegrees(0.0f);
            rotate.setPivotX(913.4f);
            rotate.setPivotY(1173.3f);
            // Pivot values are absolute coordinates in the drawable, not fractions of its bounds.
            rotate.setPivotXRelative(false);
            rotate.setPivotYRelative(false);
            rotate.setDrawable(light);
            rotateDrawable = rotate;
            Drawable city = context.getDrawable(R.drawable.city_drawable);
            cityDrawable = city;
            // ObjectAnimator drives the "level" property through setLevel, from 0 to 10000 over
            // 1500 ms.
            ObjectAnimator rotateIn = ObjectAnimator.ofInt(rotateDrawable, "level", new int[]{0, 10000});
            rotateIn.setDuration(1500);
            rotateIn.setInterpolator(new AccelerateDecelerateInterpolator());
            rotateIn.addUpdateListener(RotateAlphaListener.instance);
            // When rotate-in ends, this listener switches the angles to 0..90 for the rotate-out
            // stage.
            rotateIn.addListener(new ResetRotationListener());
            lightRotateIn = rotateIn;
            // No duration is set, so ValueAnimator's default of 300 ms applies.
            ValueAnimator iconSwap = ValueAnimator.ofInt(new int[]{0, 255});
            iconSwap.addUpdateListener(IconFadeListener.instance);
            iconSwapAnimator = iconSwap;
            // This is the same level sweep as rotate-in, but it runs after the angles were
            // changed, so it turns the light from 0 to 90 degrees.
            ObjectAnimator rotateOut = ObjectAnimator.ofInt(rotateDrawable, "level", new int[]{0, 10000});
            rotateOut.setDuration(1500);
            rotateOut.setInterpolator(new AccelerateDecelerateInterpolator());
            // When rotate-out ends, only fromDegrees goes back to -40; toDegrees stays at 90.
            rotateOut.addListener(new TiltRotationListener());
            lightRotateOut = rotateOut;
            createGradient();
            // Layer index is draw order: index 0 is at the back, index 4 on top.
            Drawable[] layers = new Drawable[5];
            layers[0] = gradientDrawable;
            layers[1] = rotateDrawable;
            layers[2] = cityDrawable;
            layers[3] = iconDrawableSiluet;
            layers[4] = iconDrawable;
            layerDrawable = new LayerDrawable(layers);
            // Insets only the gradient layer, by 2 pixels at its bottom edge.
            layerDrawable.setLayerInset(0, 0, 0, 0, 2);
            // The light rotates in, the icon is swapped, then the light rotates out.
            AnimatorSet set = new AnimatorSet();
            Animator[] animators = new Animator[3];
            animators[0] = lightRotateIn;
            animators[1] = iconSwapAnimator;
            animators[2] = lightRotateOut;
            set.playSequentially(animators);
            // The animation starts here, as soon as the layers are built.
            set.start();
            animatorSet = set;
        } else {
            Drawable sceneIcon = context.getDrawable(R.drawable.scene_icon_drawable);
            iconDrawable = sceneIcon;
            Drawable city = context.getDrawable(R.drawable.city_drawable);
            cityDrawable = city;
            createGradient();
            // Without the light and silhouette layers and with no animators, the result is a
            // static background.
            Drawable[] layers = new Drawable[3];
            layers[0] = gradientDrawable;
            layers[1] = cityDrawable;
            layers[2] = iconDrawable;
            layerDrawable = new LayerDrawable(layers);
            layerDrawable.setLayerInset(0, 0, 0, 0, 2);
        }
        return layerDrawable;
    }

    public final void createGradient() {
        // Nine color stops, spread evenly along the gradient.
        int[] colors = {Color.parseColor("#BE6900"), Color.parseColor("#A34E16"), Color.parseColor("#933D24"), Color.parseColor("#8D3729"), Color.parseColor("#68312D"), Color.parseColor("#3B2A31"), Color.parseColor("#1B2534"), Color.parseColor("#072236"), Color.parseColor("#002137")};
        // BOTTOM_TOP puts the first color at the bottom edge and the last at the top; each call
        // replaces gradientDrawable, so each LayerDrawable gets its own gradient.
        gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
    }
}
