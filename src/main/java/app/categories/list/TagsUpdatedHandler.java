package app.categories.list;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import app.ui.model.item.UiCategoryTags;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TagsUpdatedHandler extends Lambda<kotlin.Unit> implements Function1<List<? extends Object>, kotlin.Unit> {
   public final u.f.a.g.a holder;
   public final u.f.a.e scrollHelper;

   public TagsUpdatedHandler(u.f.a.g.a holder, u.f.a.e scrollHelper) {
      super(1);
      this.holder = holder;
      this.scrollHelper = scrollHelper;
   }

   @Override
   public kotlin.Unit invoke(List<? extends Object> o) {
      Intrinsics.checkNotNullParameter((List)o, "it");
      this.scrollHelper.r(((UiCategoryTags)this.holder.F()).tags);
      (new Handler(Looper.getMainLooper())).postDelayed(new ScrollToSelectedTag(this), 100L);
      return kotlin.Unit.INSTANCE;
   }
}
