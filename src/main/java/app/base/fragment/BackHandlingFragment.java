/*
 * Abstract fragment base that requires every subclass to answer goBack when back handling is asked
 * for.
 */
package app.base.fragment;

import com.torsavio.module.business.ui.base.BaseKoinFragment;

public abstract class BackHandlingFragment extends BaseKoinFragment {

  /**
   * 需要的子 Fragment 返回此 true
   */
  public abstract boolean goBack();
}
