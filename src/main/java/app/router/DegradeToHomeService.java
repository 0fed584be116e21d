package app.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;

/**
 * 功能描述：异常处理路由，直接跳转首页
 */
@Route(path = "/xxx/xxx")
public final class DegradeToHomeService implements DegradeService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void onLost(Context context, Postcard postcard) {
        // Any lost route opens /app/home. The requested postcard is dropped.
        f.b.a.a.b.a.b().a("/app/home").navigation();
    }
}
