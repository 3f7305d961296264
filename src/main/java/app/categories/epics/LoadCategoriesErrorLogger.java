/*
 * Kotlin function reference bound to a Timber.Tree; invoking it logs the throwable through that
 * tree's e(Throwable) and returns Unit.
 */
package app.categories.epics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

/**
 * Function reference to the logger's {@code e(Throwable)}.
 */
public final class LoadCategoriesErrorLogger extends FunctionReferenceImpl implements Function1 {

  @Override
  public Object invoke(Object o) {
    Throwable e = (Throwable) o;
    ((Timber.Tree) receiver).e(e);
    return Unit.INSTANCE;
  }

  public LoadCategoriesErrorLogger(Timber.Tree logger) {
    // Arity one, the bound tree as receiver, then the referenced method's name and JVM signature.
    super(1, logger, Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
  }
}
