/*
 * Activity base that shows an up arrow in the action bar and treats tapping it as a back press;
 * other menu items go to the superclass.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends com.zeugmasolutions.localehelper.LocaleAwareCompatActivity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActionBar aB = getSupportActionBar();
		// Activities without an action bar skip this step rather than fail.
		if (aB != null) {
			aB.setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override public boolean onCreateOptionsMenu(Menu menu) {
		Intrinsics.checkNotNullParameter(menu, "menu");
		return true;
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		Intrinsics.checkNotNullParameter(item, "item");

		int id = item.getItemId();

		if (id == android.R.id.home) {
			onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
