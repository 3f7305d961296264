/*
 * Identity function for lists, letting flattenAsObservable emit each element of a list emission as
 * its own item.
 */
package app.creategame;

import io.reactivex.rxjava3.functions.Function;
import java.util.List;

public final class ListIdentityMapper<T, R> implements Function {
    public static final ListIdentityMapper INSTANCE = new ListIdentityMapper<>();

    @Override
    public Object apply(Object o) {
        return (List<?>) o;
    }
}
