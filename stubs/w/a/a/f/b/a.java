// Shim: the R8 name of RxJava's internal Functions holder, with the members the project reads.
package w.a.a.f.b;

public final class a {
    public static final w.a.a.e.f<Object, Object> a_4 = value -> value;
    public static final w.a.a.e.a c = () -> { };
    public static final w.a.a.e.d<Object> d = value -> { };
    public static final w.a.a.e.g<Object> f = value -> true;

    private a() {
    }
}
