/*
 * Contract a view implements so presenters can show and hide loading.
 */
package app.base.mvp;

public interface BaseView {

    /**
     * 显示加载框
     */
    void showLoading();

    /**
     * 隐藏加载框
     */
    void hideLoading();


}
