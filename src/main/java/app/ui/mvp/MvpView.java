package app.ui.mvp;

/**
 * Marker interface. Any activity bound to a presenter implements it.
 */
public interface MvpView {

}
