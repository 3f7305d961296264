/*
 * Room-backed store for the DbLikeStatus table. Inserts go through an EntityInsertionAdapter
 * inside an explicit transaction. Lookups give a pooled, bound query to RxRoom, which turns each
 * run into a fresh list of LikeStatus objects.
 */
package app.category.likestatus;

import androidx.room.*;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.rxjava3.core.*;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Observable;

public final class LikeStatusDaoImpl implements LikeStatusDao {
  public final RoomDatabase database;
  public final EntityInsertionAdapter<LikeStatus> insertionAdapter;

  public LikeStatusDaoImpl(RoomDatabase database) {
    this.database = database;
    // Binds a LikeStatus to the two placeholders of the insert below, in column-list order: index
    // 1 is categoryId and index 2 is likeStatus.
    this.insertionAdapter = new EntityInsertionAdapter<LikeStatus>(database) {
      @Override
      protected void bind(SupportSQLiteStatement statement, LikeStatus like) {
        String categoryId = like.categoryId;
        // A null id would be bound as SQL NULL, although the LikeStatus constructor already
        // rejects null.
        if (categoryId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, categoryId);
        }
        statement.bindLong(2, like.likeStatus);
      }

      @Override
      public String createQuery() {
        // OR REPLACE makes a conflict on a unique or primary key replace the existing row instead
        // of failing.
        return "INSERT OR REPLACE INTO `DbLikeStatus` (`categoryId`,`likeStatus`) VALUES (?,?)";
      }
    };
  }

  @Override
  public void insert(LikeStatus likeStatus) {
    // Throws if a suspending Room transaction is active, because this insert blocks the calling
    // thread.
    this.database.assertNotSuspendingTransaction();
    // The finally block always ends the transaction. It commits only if setTransactionSuccessful
    // was reached, so a failed insert rolls back.
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(likeStatus);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public Observable<List<LikeStatus>> getById(String categoryId) {
    // Taken from Room's query pool with one argument slot and kept for every re-run of the
    // callable below.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DbLikeStatus WHERE categoryId = ?", 1);
    query.bindString(1, categoryId);
    // RxRoom runs the callable on subscription and again after each change to DbLikeStatus. The
    // false argument means the query is not wrapped in a transaction.
    return RxRoom.createObservable(this.database, false, new String[]{"DbLikeStatus"}, new Callable<List<LikeStatus>>() {
      // The pooled query is released only when the callable is garbage-collected, because each
      // re-run of call reuses it.
      @Override
      public void finalize() {
        query.release();
      }

      @Override
      public List<LikeStatus> call() {
        Cursor cursor = DBUtil.query(LikeStatusDaoImpl.this.database, query, false, null);
        try {
          // Looking columns up by name throws if either column is missing.
          int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
          int likeStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likeStatus");
          // If no row matches, the list stays empty, and FirstLikeStatusMapper replaces it with a
          // fallback.
          ArrayList likeStatuses = new ArrayList(cursor.getCount());
          while (cursor.moveToNext()) {
            likeStatuses.add(new LikeStatus(cursor.getString(categoryIdIndex), cursor.getInt(likeStatusIndex)));
          }
          return likeStatuses;
        } finally {
          cursor.close();
        }
      }
    });
  }
}
