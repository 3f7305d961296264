/*
 * Three states of the news: viewed, not viewed, or empty.
 */
package app.spy.game.news.model;

public enum NewsState {
    Viewed, NotViewed, Empty
}
