/*
 * ARouter degrade service. When a route cannot be resolved, onLost ignores the lost postcard and
 * always navigates to "/app/home" instead.
 */
package app.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.launcher.ARouter;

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
        ARouter.getInstance().build("/app/home").navigation();
    }
}
