package app.order.loadmore;

import com.torsavio.module.business.R;

/**
 * Supplies the load-more layout and the ids of its loading, failed and ended views.
 */
public class LoadMoreView extends f.e.a.a.a.h.a {

  @Override
  public int a() {
    return R.layout.skio_brvah_quick_view_load_more;
  }

  @Override
  public int e() {
    return R.id.load_more_loading_view;
  }

  @Override
  public int c() {
    return R.id.load_more_load_fail_view;
  }

  @Override
  public int b() {
    return R.id.load_more_load_end_view;
  }
}
