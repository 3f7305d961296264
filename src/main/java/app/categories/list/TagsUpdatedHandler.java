/*
 * Bind callback for the tags row: it hands the holder's tag list to the nested adapter and then
 * schedules ScrollToSelectedTag on the main thread.
 */
package app.categories.list;

import android.os.Handler;
import android.os.Looper;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import java.util.List;

import app.ui.model.item.UiCategoryTags;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TagsUpdatedHandler extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
   public final AdapterDelegateViewHolder holder;
   public final AsyncListDifferDelegationAdapter scrollHelper;

   public TagsUpdatedHandler(AdapterDelegateViewHolder holder, AsyncListDifferDelegationAdapter scrollHelper) {
      super(1);
      this.holder = holder;
      this.scrollHelper = scrollHelper;
   }

   @Override
   public Unit invoke(List<? extends Object> o) {
      Intrinsics.checkNotNullParameter((List)o, "it");
      // setItems diffs asynchronously, so the scroll below is posted to the main looper 100 ms
      // later instead of running at once, which gives the new list time to be applied.
      this.scrollHelper.setItems(((UiCategoryTags)this.holder.getItem()).tags);
      (new Handler(Looper.getMainLooper())).postDelayed(new ScrollToSelectedTag(this), 100L);
      return Unit.INSTANCE;
   }
}
