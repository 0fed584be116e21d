package app.base.fragment;

import com.torsavio.module.business.ui.base.BaseKoinFragment;

public abstract class BackHandlingFragment extends BaseKoinFragment {

  @Override
  public abstract void _$_clearFindViewByIdCache();

  /**
   * 需要的子 Fragment 返回此 true
   */
  public abstract boolean goBack();

  /**
   * Cached view lookups are cleared once the view is destroyed, so no stale view is returned.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    _$_clearFindViewByIdCache();
  }
}
