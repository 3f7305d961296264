package app.ads;

import u.e.b.e.a.l;

public class AdLoadCallback extends u.e.b.e.a.x.b {

    public final InterstitialAdCallback owner;

    // Load failures are ignored
    @Override
    public void a(l adError) {
    }

    @Override
    public void b(Object loadedAd) {
        // Stores the loaded ad on the owner, then registers the owner as the ad's callback. Load
        // failures leave ad unchanged.
        u.e.b.e.a.x.a ad = (u.e.b.e.a.x.a) loadedAd;
        owner.ad = ad;
        ad.b(owner);
    }


    public AdLoadCallback(InterstitialAdCallback outerThis) {
        this.owner = outerThis;
    }
}
