// Stand-in for the Baidu navigation SDK (not served here): only what the SDK helper copies in src/main/java call.
package com.baidu.navisdk.module.lightnav.listener;

import android.os.Bundle;

public interface LightNaviPageListener {
    void onPageJump(int type, Bundle bundle);
}
