package app.categories.epics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RemoteCategoriesErrorLogger extends FunctionReferenceImpl implements Function1 {
    public RemoteCategoriesErrorLogger(timber.log.Timber.Tree tree) {
        super(1, tree, timber.log.Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Throwable th = (Throwable) o;
        ((timber.log.Timber.Tree) receiver).e(th);
        return kotlin.Unit.INSTANCE;
    }
}
