/*
 * Reads the app's bundled default configuration, the raw resource default_config, as UTF-8 text
 * and offers it as a ConfigSource. load only wraps the inner reader in a Maybe, so the resource is
 * opened and read each time the Maybe is subscribed, not when load is called. The whole resource
 * comes back as one string, and a read failure reaches the subscriber as an error.
 */
package app.config;

import android.content.Context;

import io.reactivex.rxjava3.core.Maybe;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.concurrent.Callable;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import xyz.zentevia.spygame.R;

import kotlin.jvm.internal.Intrinsics;

public final class AssetConfigSource implements ConfigSource {
    public final Context context;

    /**
     * Maybe.fromCallable runs this Callable on subscription, and it uses the outer instance's
     * context to open the resource.
     */
    final class DefaultConfigReader<V> implements Callable<String> {
        DefaultConfigReader() {
        }

        @Override
        public final String call() {
            InputStream openRawResource = AssetConfigSource.this.context.getResources().openRawResource(R.raw.default_config);
            Intrinsics.checkNotNullExpressionValue(openRawResource, "context.resources.openRa…rce(R.raw.default_config)");
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, charset);
            // Wraps the decoding reader in a buffer of 8192 characters before reading it to the
            // end.
            BufferedReader bufferedReader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
            String text;
            try {
                text = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable error) {
                // Close the reader while keeping the original error
                try {
                    // Rethrows the read failure after the finally block has closed the reader, so
                    // the caller sees the original error rather than one from closing.
                    throw error;
                } finally {
                    CloseableKt.closeFinally(bufferedReader, error);
                }
            }
            // On success the reader, and with it the resource stream, is closed before the text is
            // returned.
            CloseableKt.closeFinally(bufferedReader, null);
            return text;
        }
    }

    public AssetConfigSource(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Maybe<String> load() {
        Callable reader = new DefaultConfigReader();
        // A non-null string yields a success, so an empty resource gives an empty string rather
        // than an empty Maybe.
        Maybe maybe = Maybe.fromCallable(reader);
        Intrinsics.checkNotNullExpressionValue(maybe, "Maybe.fromCallable {\n   …it.readText() }\n        }");
        return maybe;
    }
}
