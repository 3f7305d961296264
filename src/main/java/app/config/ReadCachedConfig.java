/*
 * Callable that reads the whole cached config.json as UTF-8 text; Maybe.fromCallable runs it once
 * CacheFetchTask has found the file. The text is returned unparsed, and an empty file yields an
 * empty string, which the Maybe emits as a success.
 */
package app.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.concurrent.Callable;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

public final class ReadCachedConfig<V> implements Callable<String> {
    public final CacheFetchTask task;

    public ReadCachedConfig(CacheFetchTask cacheFetchTask) {
        this.task = cacheFetchTask;
    }

    @Override
    public final String call() throws FileNotFoundException {
        File file = new File(this.task.source.context.getCacheDir(), "config.json");
        Charset charset = Charsets.UTF_8;
        // The file can vanish between CacheFetchTask's exists check and this open; the
        // FileNotFoundException then reaches the subscriber as an error.
        FileInputStream stream = new FileInputStream(file);
        InputStreamReader reader = new InputStreamReader(stream, charset);
        String text;
        try {
            text = TextStreamsKt.readText(reader);
        } catch (Throwable error) {
            // Close the reader while keeping the original error
            try {
                // Rethrows after the finally block has closed the reader and its file stream, so
                // the read error, not a close error, propagates.
                throw error;
            } finally {
                CloseableKt.closeFinally(reader, error);
            }
        }
        // Closing the reader on success also closes the underlying file stream.
        CloseableKt.closeFinally(reader, null);
        return text;
    }
}
