/*
 * Empty module object; GsonProvider only null-checks it before building Gson.
 */
package app.di;

public final class AppModule {
}
