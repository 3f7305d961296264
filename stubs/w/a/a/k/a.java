// Shim: the R8 name of io.reactivex.rxjava3.schedulers.Schedulers' constants.
package w.a.a.k;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class a {
    public static final Scheduler a = Schedulers.single();
    public static final Scheduler b_3 = Schedulers.computation();
    public static final Scheduler c_4 = Schedulers.io();

    private a() {
    }
}
