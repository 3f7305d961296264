/*
 * Runs the onboarding tutorial. Fourteen slides, each an image resource with title and description
 * text, are shown in a ViewPager2, with one indicator image per slide in a row. The page, start
 * and skip listeners each receive this activity and can reach its public fields. The "viewMode"
 * extra defaults to 0; in that mode, once the "tutorial" preferences hold tutorialHasViewed = yes,
 * the activity opens MainActivity straight away. Because openMainActivity records that flag,
 * reaching the main screen by that path marks the tutorial as seen.
 */
package xyz.zentevia.spygame.ui.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager2.widget.ViewPager2;

import app.core.game.ui.tutorial.SkipButtonListener;
import app.core.game.ui.tutorial.StartButtonListener;
import app.core.game.ui.tutorial.TutorialPageListener;
import app.core.game.ui.tutorial.adapter.SlidePagerAdapter;
import app.core.game.ui.tutorial.model.TutorialSlide;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.ui.main.MainActivity;

public class TutorialActivity extends AppCompatActivity {
    public Button startButton;
    public ImageView[] indicators;

    /**
     * Created in onCreate before any call to openMainActivity, which writes the seen flag through
     * it.
     */
    public SharedPreferences.Editor editor;
    public List<TutorialSlide> slides = new ArrayList<>();
    /**
     * Stays 0 unless the launching intent carries a viewMode extra; only 0 allows the automatic
     * jump to the main screen.
     */
    public int viewMode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);
        //Hide toolbar
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null)
            actionBar.hide();
        Intent intent = getIntent();
        if(intent!=null)viewMode = getIntent().getIntExtra("viewMode",0);
        SharedPreferences prefs = getSharedPreferences("tutorial", MODE_PRIVATE);
        // The editor must exist before the check below, because openMainActivity uses it to store
        // the flag.
        editor = prefs.edit();

        // Any stored value other than "yes", including no value at all (read as "no"), keeps the
        // tutorial on screen.
        if(viewMode == 0 && prefs.getString("tutorialHasViewed", "no").equals("yes")) {
            openMainActivity();
        }
        /**
         * Load the slides and add the slide descriptions
         */
        slides.add(new TutorialSlide(R.drawable.role,"tt", "dd") );
        slides.add(new TutorialSlide(R.drawable.timer, "tt", "dd"));
        slides.add(new TutorialSlide(R.drawable.tips,"tt", "dd"));
        slides.add(new TutorialSlide(R.drawable.host,"tt", "dd"));
        slides.add(new TutorialSlide(R.drawable.player,"tt", "dd"));
        slides.add(new TutorialSlide(R.drawable.spies,"tt", "dd"));
        slides.add(new TutorialSlide(R.drawable.online,"tt", "dd"));
        slides.add(new TutorialSlide(R.drawable.offline,"tt", "dd"));
        slides.add(new TutorialSlide(R.drawable.category,"tt", "dd"));
        slides.add(new TutorialSlide(R.drawable.cards,"tt", "dd"));
        slides.add(new TutorialSlide(R.drawable.screen,"tt", "dd"));
        slides.add(new TutorialSlide(R.drawable.start,"tt", "dd"));
        slides.add(new TutorialSlide(R.drawable.waiting_player,"tt", "dd"));
        slides.add(new TutorialSlide(R.drawable.youstart,"tt", "dd"));


        SlidePagerAdapter SlideViewPager = new SlidePagerAdapter( slides );
        ViewPager2 slideViewPager =  findViewById(R.id.view_pager);
        slideViewPager.setAdapter( SlideViewPager );
        slideViewPager.registerOnPageChangeCallback( new TutorialPageListener(this) );

        startButton = findViewById( R.id.splash_start_button);
        startButton.setOnClickListener( new StartButtonListener( this, slideViewPager ) );

        Button skipButton = findViewById(R.id.skip_button);
        skipButton.setOnClickListener( new SkipButtonListener(this) );

        LinearLayout indicatorLayout = this.findViewById( R.id.onboading_indicator );
        // Sized from the slide list, so indicator i matches slide i, and adding a slide adds an
        // indicator automatically.
        indicators = new ImageView[ slides.size() ];

        LinearLayout.LayoutParams indicatorParam = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT );
        // All indicators share this one parameter object, with 1 pixel of horizontal margin on
        // each side.
        indicatorParam.setMargins( 1, 0, 1, 0);

        for(int i = 0 ; i < slides.size() ; i++ ) {
            indicators[i] = new ImageView( getApplicationContext() );
            indicators[i].setImageResource( R.drawable.indicator_inactive );
            indicators[i].setLayoutParams( indicatorParam );
            indicatorLayout.addView( indicators[i] );
        }
    }

    /**
     * Opens the main screen, saves tutorialHasViewed = yes, and finishes this activity so that
     * back does not return to the tutorial. commit writes synchronously, so the flag is stored
     * before finish runs.
     */
    public void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        editor.putString("tutorialHasViewed", "yes");
        editor.commit();
        finish();
    }
}
