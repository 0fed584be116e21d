/*
 * Receives a deep-link intent, logs the parts of its URI, and passes the whole URI to ARouter to
 * open the matching page. It then closes itself whether or not a URI was present, so this activity
 * never stays on the back stack.
 */
package com.torsavio.module.business.scheme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @describe : 用于接收scheme，并跳转到目标页面
 *
 **/
public final class SchemeFilterActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取 URL 数据
        final Intent intent = getIntent();

        final Uri data = intent.getData();
        // Without intent data nothing is routed, but the activity still finishes below.
        if (data != null) {

            Log.e("===", "router : " +
                    "scheme: " + data.getScheme() +
                    "\nhost: " + data.getHost() +
                    "\nport: " + data.getPort() +
                    "\npath: " + data.getPath() +
                    "\nqueryString: " + data.getQuery());

            // 通过 ARouter 将 URL 转跳至对应的页面
            ARouter.getInstance()
                    .build(data)
                    .navigation();
        }

        finish();
    }
}
