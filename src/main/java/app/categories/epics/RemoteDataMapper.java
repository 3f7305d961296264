/*
 * Passes each emitted list to ListToCategoryConstructor.INSTANCE and emits the value it returns.
 */
package app.categories.epics;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;

public final class RemoteDataMapper implements Function {
    public RemoteDataMapper(Function1 function) {
    }

    @Override
    public final Object apply(Object obj) {
        return ListToCategoryConstructor.INSTANCE.invoke((java.util.List) obj);
    }
}
