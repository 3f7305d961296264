/*
 * Empty module object passed to the database and DAO providers, each of which only null-checks it.
 */
package app.di;

public final class DatabaseModule {
}
