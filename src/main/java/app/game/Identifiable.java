/*
 * An abstract base that requires each subclass to report an integer id.
 */
package app.game;

public abstract class Identifiable {
    public abstract int getId();
}
