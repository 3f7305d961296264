package app.categories.epics;

/**
 * Function reference to the logger's {@code e(Throwable)}.
 */
public final class CategoryErrorLogger2 extends y.p.c.i implements y.p.b.l<Throwable, y.k> {

  /**
   * Returns the unit value so this can act as a one-argument function.
   */
  @Override
  public y.k f(Throwable e) {
    ((e0.a.a.b) b_3).c(e);
    return y.k.a;
  }

  public CategoryErrorLogger2(e0.a.a.b logger) {
    super(1, logger, e0.a.a.b.class, "e", "e(Ljava/lang/Throwable;)V", 0);
  }
}
