/*
 * Process-wide LRU cache of bitmaps keyed by string, sized in kilobytes to one eighth of the VM's
 * maximum heap. The limit is fixed when the class loads, and once the total size of the entries
 * exceeds it, the least recently used entries are evicted.
 */
package app.ui.bitmap;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapCache {
    public static final BitmapCache INSTANCE = new BitmapCache();
    /**
     * A maximum heap of 268,435,456 bytes gives 262,144 KB, so the cache holds up to 32,768 KB.
     */
    public static final int maxMemoryKb = ((int) (Runtime.getRuntime().maxMemory() / ((long) 1024)));
    // An eighth of the available memory, in kilobytes
    public static final int cacheSize = maxMemoryKb / 8;
    public static LruCache<String, Bitmap> cache;

    static {
        cache = new LruCache(cacheSize) {
            // Entry size in kilobytes
            @Override
            protected int sizeOf(Object key, Object value) {
                Bitmap bitmap = (Bitmap) value;
                Intrinsics.checkNotNullParameter((String) key, "key");
                Intrinsics.checkNotNullParameter(bitmap, "value");
                // Uses integer division: 400 row bytes times 100 rows is 40,000 bytes, counted as
                // 39 KB, and a bitmap under 1 KB counts as 0.
                return (bitmap.getRowBytes() * bitmap.getHeight()) / 1024;
            }
        };
    }
}
