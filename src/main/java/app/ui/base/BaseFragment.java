/*
 * Base fragment that logs each lifecycle callback with the fragment instance and, where given, its
 * container and saved state. It also keeps one loading dialog, which showLoading creates lazily
 * and dismissLoading closes and clears.
 */
package app.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.dialog.LoadingDialog;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseFragment extends Fragment {

	/**
	 * One static logger is shared by every subclass, so all entries carry the same name and only
	 * the fragment's toString tells them apart.
	 */
	public static Logger LOG = LoggerFactory.getLogger("BaseFragment");
	/**
	 * Null when no dialog has been made or after dismissLoading; showLoading reuses a non-null one
	 * rather than building a second.
	 */
	public Dialog loadingDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LOG.info("onCreate={}, Bundle={}", this, savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LOG.info("onCreateView={}, container={}, Bundle={}", this, container, savedInstanceState);
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		LOG.info("onDestroy={}", this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		LOG.info("onDestroyView={}", this);
	}

	@Override
	public void onPause() {
		super.onPause();
		LOG.info("onPause={}", this);
	}

	@Override
	public void onResume() {
		super.onResume();
		LOG.info("onResume={}", this);
	}

	@Override
	public void onStart() {
		super.onStart();
		LOG.info("onStart={}", this);
	}

	@Override
	public void onStop() {
		super.onStop();
		LOG.info("onStop={}", this);
	}

	public void dismissLoading() {
		try {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
				// Clearing the field makes the next showLoading build a fresh dialog; if dismiss
				// throws, the field stays set and the error is only logged.
				loadingDialog = null;
			}
		} catch (Exception e) {
			LOG.error("dismissLoading error:", e);
		}
	}

	public void showLoading() {
		if (loadingDialog == null) {
			loadingDialog = LoadingDialog.instance.createDialog(getActivity(), null);
		}
		// This check stops repeated calls from calling show on a dialog that is already visible.
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
	}
}
