/*
 * Fragment base that fetches DriverApi from Koin on every getApi call. It shows one loading
 * dialog, created on the first showLoading and kept for later calls.
 */
package com.torsavio.module.business.ui.base;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import app.api.DriverApi;
import app.ui.dialog.LoadingDialog;

import org.koin.java.KoinJavaComponent;

/**
 * A fragment that hands out the API from Koin and keeps one loading dialog.
 */
public class BaseKoinFragment extends Fragment {

    private Dialog loadingDialog;

    public DriverApi getApi() {
        return KoinJavaComponent.get(DriverApi.class);
    }

    public void showLoading() {
        if (loadingDialog == null) {
            // requireActivity throws when the fragment is not attached, so call this only while
            // attached.
            loadingDialog = LoadingDialog.instance.createDialog(requireActivity(), null);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed but kept, so a recreated view reuses it.
        dismissLoading();
        super.onDestroyView();
    }
}
