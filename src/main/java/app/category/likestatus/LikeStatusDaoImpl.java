package app.category.likestatus;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import t.s.g;
import t.s.i;
import t.s.n.k;
import t.u.a.f;

import w.a.a.b.l;

public final class LikeStatusDaoImpl implements LikeStatusDao {
  public final g database;
  public final t.s.c<LikeStatus> insertionAdapter;

  public LikeStatusDaoImpl(g database) {
    this.database = database;
    this.insertionAdapter = new t.s.c<LikeStatus>(database) {
      @Override // t.s.c
      public void d(f statement, LikeStatus like) {
        // Index 1 binds categoryId and index 2 binds likeStatus, matching the column order in the
        // SQL below.
        String categoryId = like.categoryId;
        if (categoryId == null) {
          statement.y(1);
        } else {
          statement.p(1, categoryId);
        }
        statement.N(2, like.likeStatus);
      }

      @Override
      public String b() {
        // INSERT OR REPLACE means a row with a conflicting key is overwritten rather than making
        // the insert fail.
        return "INSERT OR REPLACE INTO `DbLikeStatus` (`categoryId`,`likeStatus`) VALUES (?,?)";
      }
    };
  }

  @Override // app.category.likestatus.LikeStatusDao
  public void insert(LikeStatus likeStatus) {
    this.database.e();
    this.database.f();
    // The closing call is in finally so it runs even when the insert throws; the call after the
    // insert is skipped in that case.
    try {
      this.insertionAdapter.f(likeStatus);
      this.database.o();
    } finally {
      this.database.j();
    }
  }

  @Override // app.category.likestatus.LikeStatusDao
  public l<List<LikeStatus>> getById(String categoryId) {
    final i query = i.e("SELECT * FROM DbLikeStatus WHERE categoryId = ?", 1);
    query.p(1, categoryId);
    return k.a(this.database, false, new String[]{"DbLikeStatus"}, new Callable<List<LikeStatus>>() {
      @Override
      public void finalize() {
        // The query is released only in finalize, not after call, so call can run again with the
        // same bound argument.
        query.g();
      }

      @Override
      public List<LikeStatus> call() {
        Cursor cursor = t.s.o.b.c(LikeStatusDaoImpl.this.database, query, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter.
          int categoryIdIndex = t.r.a.J(cursor, "categoryId");
          int likeStatusIndex = t.r.a.J(cursor, "likeStatus");
          ArrayList likeStatuses = new ArrayList(cursor.getCount());
          while (cursor.moveToNext()) {
            likeStatuses.add(new LikeStatus(cursor.getString(categoryIdIndex), cursor.getInt(likeStatusIndex)));
          }
          return likeStatuses;
        } finally {
          // The cursor is closed even when reading a row throws.
          cursor.close();
        }
      }
    });
  }
}
