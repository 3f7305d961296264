/*
 * Click handler for a tag item that passes the holder's tag to the parent's onItemClick callback.
 */
package app.categories.list;

import android.view.View;

import app.ui.model.item.UiCategoryTag;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

public final class TagClickListener implements View.OnClickListener {
   public final AdapterDelegateViewHolder holder;
   public final CategoryTagBinder presenter;

   public TagClickListener(CategoryTagBinder presenter, AdapterDelegateViewHolder holder) {
      this.presenter = presenter;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      // Clicks on the tag that is already selected are ignored, so choosing it again sends no
      // event.
      if(!((UiCategoryTag)this.holder.getItem()).isSelected) {
         this.presenter.parent.onItemClick.invoke(this.holder.getItem());
      }

   }
}
