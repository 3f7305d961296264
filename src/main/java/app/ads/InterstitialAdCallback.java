package app.ads;

import android.content.Context;

import u.e.b.e.a.k;

/**
 * All three overrides are empty. ad is set by AdLoadCallback once a load succeeds.
 */
public class InterstitialAdCallback extends k {
    public Context context;
    public u.e.b.e.a.x.a ad;

    @Override
    public void a() {
    }

    @Override
    public void c() {
    }

    @Override
    public void b(u.e.b.e.a.a adError) {
    }
}
