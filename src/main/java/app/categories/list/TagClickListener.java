package app.categories.list;

import android.view.View;

import app.ui.model.item.UiCategoryTag;

public final class TagClickListener implements View.OnClickListener {
   public final u.f.a.g.a holder;
   public final CategoryTagBinder presenter;

   public TagClickListener(CategoryTagBinder presenter, u.f.a.g.a holder) {
      this.presenter = presenter;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      // Clicking the tag that is already selected does nothing; only unselected tags reach
      // onTagClick.
      if(!((UiCategoryTag)this.holder.F()).isSelected) {
         this.presenter.parent.onItemClick.invoke(this.holder.F());
      }

   }
}
