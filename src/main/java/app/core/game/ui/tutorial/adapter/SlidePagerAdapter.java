/*
 * Builds each tutorial page in code as a vertical, centred LinearLayout. Its holder adds an image,
 * a title and a description in that order. Binding fills those views with the picture and texts of
 * the slide at that position.
 */
package app.core.game.ui.tutorial.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.game.ui.tutorial.model.TutorialSlide;

import java.util.List;

/**
 * Pages of the tutorial's ViewPager2: each slide's picture above its title and description.
 */
public final class SlidePagerAdapter extends RecyclerView.Adapter<SlidePagerAdapter.SlideHolder> {
    private final List<TutorialSlide> slides;

    public SlidePagerAdapter(List<TutorialSlide> slides) {
        this.slides = slides;
    }

    @NonNull
    @Override
    public SlideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout page = new LinearLayout(parent.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        // ViewPager2 requires its pages to fill the pager, hence MATCH_PARENT in both directions.
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new SlideHolder(page);
    }

    @Override
    public void onBindViewHolder(@NonNull SlideHolder holder, int position) {
        // Holders are reused across positions, so every bind sets all three views.
        TutorialSlide slide = slides.get(position);
        holder.image.setImageResource(slide.imageRes);
        holder.title.setText(slide.title);
        holder.description.setText(slide.description);
    }

    @Override
    public int getItemCount() {
        return slides.size();
    }

    static final class SlideHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView description;

        SlideHolder(LinearLayout page) {
            super(page);
            image = new ImageView(page.getContext());
            title = new TextView(page.getContext());
            // The plain float overload takes scaled pixels.
            title.setTextSize(24);
            title.setGravity(Gravity.CENTER);
            description = new TextView(page.getContext());
            description.setGravity(Gravity.CENTER);
            // The order of adding sets the vertical order: picture, then title, then description.
            page.addView(image);
            page.addView(title);
            page.addView(description);
        }
    }
}
