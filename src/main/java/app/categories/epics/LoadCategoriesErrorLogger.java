package app.categories.epics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to the logger's {@code e(Throwable)}.
 */
public final class LoadCategoriesErrorLogger extends FunctionReferenceImpl implements Function1 {

  /**
   * Returns the unit value so this can act as a one-argument function.
   */
  @Override
  public Object invoke(Object o) {
    Throwable e = (Throwable) o;
    ((timber.log.Timber.Tree) receiver).e(e);
    return kotlin.Unit.INSTANCE;
  }

  public LoadCategoriesErrorLogger(timber.log.Timber.Tree logger) {
    super(1, logger, timber.log.Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
  }
}
