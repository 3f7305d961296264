/*
 * Function that turns any stored user category into true; CategoryLoader maps a found category
 * with it to mark the category as downloaded.
 */
package app.categories.epics;

import app.usercategory.db.model.UserCategory;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps any stored user category to {@code true}.
 */
public final class AlwaysTrueMapper<T, R> implements Function {
  public static final AlwaysTrueMapper INSTANCE = new AlwaysTrueMapper<>();

  @Override
  public Object apply(Object o) {
    UserCategory userCategory = (UserCategory) o;
    return Boolean.TRUE;
  }
}
