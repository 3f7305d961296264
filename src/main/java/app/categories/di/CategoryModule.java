/*
 * An empty module type that the DAO factories receive and only null-check.
 */
package app.categories.di;

public final class CategoryModule {}
