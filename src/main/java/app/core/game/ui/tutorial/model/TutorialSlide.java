package app.core.game.ui.tutorial.model;

/**
 * One onboarding slide: its picture, title and description.
 */
public final class TutorialSlide {
    public final int imageRes;
    public final String title;
    public final String description;

    public TutorialSlide(int imageRes, String title, String description) {
        this.imageRes = imageRes;
        this.title = title;
        this.description = description;
    }
}
