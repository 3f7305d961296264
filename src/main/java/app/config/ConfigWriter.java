/*
 * Runs after a successful remote fetch. It saves the fetched JSON text to config.json in the cache
 * directory, where CacheFetchTask looks for it, and then stamps the current time in milliseconds
 * under fetch_time in the remote source's preferences. RemoteConfigSource reads that stamp to
 * decide whether the next fetch is due.
 */
package app.config;

import io.reactivex.rxjava3.functions.Consumer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

public final class ConfigWriter<T> implements Consumer {
    public final RemoteFetchTask task;

    public ConfigWriter(RemoteFetchTask remoteFetchTask) {
        this.task = remoteFetchTask;
    }

    @Override
    public void accept(Object obj) throws IOException {
        String config = (String) obj;
        File file = new File(this.task.source.context.getCacheDir(), "config.json");
        Charset charset = Charsets.UTF_8;
        byte[] bytes = config.getBytes(charset);
        // Opening without append truncates any older cached file before the new bytes go in.
        FileOutputStream stream = new FileOutputStream(file);
        try {
            stream.write(bytes);
        } catch (Throwable error) {
            // Close the stream while keeping the original error
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(stream, error);
            }
        }
        CloseableKt.closeFinally(stream, null);
        // Reached only after a successful write and close, so a failed write leaves the previous
        // fetch_time in place; apply saves the preference asynchronously.
        this.task.source.preferences.edit().putLong("fetch_time", System.currentTimeMillis()).apply();
    }
}
