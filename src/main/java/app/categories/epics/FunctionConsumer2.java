package app.categories.epics;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Consumer that invokes the wrapped function and requires a non-null result.
 */
public final class FunctionConsumer2 implements Consumer {
  public final Function1 function;

  public FunctionConsumer2(Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object o) {
    // The result is dropped after the check; the error loggers here return the unit value, which
    // passes it.
    Intrinsics.checkNotNullExpressionValue(function.invoke(o), "invoke(...)");
  }
}
