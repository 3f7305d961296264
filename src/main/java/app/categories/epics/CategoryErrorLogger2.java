package app.categories.epics;

/**
 * Function reference to the logger's {@code e(Throwable)}.
 */
public final class CategoryErrorLogger2 extends y.p.c.i implements y.p.b.l<Throwable, kotlin.Unit> {

  /**
   * Returns the unit value so this can act as a one-argument function.
   */
  @Override
  public kotlin.Unit f(Throwable e) {
    ((timber.log.Timber.Tree) b_3).e(e);
    return kotlin.Unit.INSTANCE;
  }

  public CategoryErrorLogger2(timber.log.Timber.Tree logger) {
    super(1, logger, timber.log.Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
  }
}
