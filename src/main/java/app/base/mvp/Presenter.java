/*
 * Marker type that binds a presenter to a BaseView type; it declares no methods.
 */
package app.base.mvp;

public interface Presenter<T extends BaseView> {
}
