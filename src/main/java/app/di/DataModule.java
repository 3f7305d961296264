/*
 * Empty module object; AppComponentImpl only null-checks it in apiUrl and database.
 */
package app.di;

public final class DataModule {
}
