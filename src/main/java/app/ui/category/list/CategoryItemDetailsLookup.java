package app.ui.category.list;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import t.r.c.t_2;

import u.f.a.e;

import y.p.c.j;

/**
 * Maps a touch to the row under it for selection, keyed by item id.
 */
public final class CategoryItemDetailsLookup extends t_2<String> {
   public final RecyclerView recyclerView;
   public final e<Identifiable> adapter;

   @Override
   public t_2.a<String> a(MotionEvent event) {
      j.e(event, "event");
      View child = this.recyclerView.C(event.getX(), event.getY());
      // A touch that hits no row yields null, so nothing is selected.
      if (child != null) {
         j.d(child, "recyclerView.findChildVi\u2026, event.y) ?: return null");
         final RecyclerView.b0_2 holder = this.recyclerView.K(child);
         // Key and position are read when they are asked for, not at touch time, from the holder
         // captured here.
         return new t_2.a() {
            // Selection key: the id of the item under the touch point.
            @Override
            public Object b() {
               List items = CategoryItemDetailsLookup.this.adapter.e.f;
               RecyclerView.b0_2 viewHolder = holder;
               j.d(viewHolder, "holder");
               // The id comes from the adapter's current item list, at the holder's index.
               return ((Identifiable)items.get(viewHolder.e())).getId();
            }

            @Override
            public int a() {
               RecyclerView.b0_2 viewHolder = holder;
               j.d(viewHolder, "holder");
               return viewHolder.e();
            }
         };
      } else {
         return null;
      }
   }

   public CategoryItemDetailsLookup(RecyclerView recyclerView, e<Identifiable> adapter) {
      super();
      j.e(recyclerView, "recyclerView");
      j.e(adapter, "adapter");
      this.recyclerView = recyclerView;
      this.adapter = adapter;
   }

}
