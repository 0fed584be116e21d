/*
 * The bill list screen has one ViewPager page per bill type, a month picker and a filter popup.
 * The activity holds the shared query state: the selected month and the checked income and outlay
 * types, exposed through getters. Picking a month or confirming the filter calls refreshPages,
 * which reloads the pages that have a view. BillListPresenter loads the filter config in initData,
 * and the 筛选 action shows it from CacheModel or loads it again. onBillMonthlyLoaded fills the
 * month totals only for the page on show.
 */
package com.torsavio.module.business.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torsavio.module.basecommon.entity.BillConfig;
import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.base.BackBarActivity;
import com.torsavio.module.rpc.response.wallet.BillMonthly;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.bill.filter.BillFilterPopupWindow;
import app.bill.list.BillListFragment;
import app.business.adapter.BillPagerAdapter;
import app.common.session.CacheModel;
import app.util.click.ThrottledClickListener;
import app.wallet.BillListPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * @describe 账单流水：按月、按类型（全部、收入、支出），可筛选交易类型
 **/
public class WalletListActivity extends BackBarActivity {

    /**
     * The index of each title is both the bill type given to its page and the value compared with
     * the current pager item. Reordering the titles changes which page shows which type.
     */
    public static final String[] TITLES = new String[]{"全部", "收入", "支出"};

    public BillListPresenter presenter;
    public BillPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public TextView monthText;
    /**
     * This starts at the current time. Only year and month are shown, but the picked day and time
     * of day are kept.
     */
    public Date selectedDate = new Date();
    /**
     * Both filter sets stay null until the filter is first confirmed. After that they hold
     * whatever the popup returned.
     */
    public SparseArray<Integer> filterInTypes;
    public SparseArray<Integer> filterOutTypes;
    public BillFilterPopupWindow filterPopup;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WalletListActivity.class));
    }

    @Override public int getLayoutId() {
        return R.layout.activity_wallet_list;
    }

    @Override public void initView(Bundle bundle) {
        monthText = findViewById(R.id.tv_select_month);
        showMonth();
        monthText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                pickMonth();
            }
        });
        viewPager = findViewById(R.id.view_pager);
        // Page i shows bill type i: 0 all, 1 income, 2 outlay.
        List<BillListFragment> fragments = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            fragments.add(BillListFragment.Companion.newInstance(i));
        }
        pagerAdapter = new BillPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setData(fragments, TITLES);
        // A limit equal to the page count keeps all three pages alive once created, so their views
        // exist for refreshPages.
        viewPager.setOffscreenPageLimit(TITLES.length);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override public String getTitleText() {
        return "账单";
    }

    @Override public String getRightText() {
        return "筛选";
    }

    /**
     * With no cached config, the presenter is asked to load it with true, unlike the false load in
     * initData. With a cached config, the popup opens at once.
     */
    @Override public Function0<Unit> getRightAction() {
        return () -> {
            BillConfig config = CacheModel.getInstance().getBillConfig();
            if (config == null) {
                presenter.loadBillConfig(this, true);
            } else {
                showBillConfig(config);
            }
            return null;
        };
    }

    @Override public void initData() {
        presenter = new BillListPresenter(getApi());
        // Cached only; the filter shows it when asked.
        presenter.loadBillConfig(this, false);
    }

    public Date getSelectedDate() {
        return selectedDate;
    }

    public SparseArray<Integer> getFilterInTypes() {
        return filterInTypes;
    }

    public SparseArray<Integer> getFilterOutTypes() {
        return filterOutTypes;
    }

    /**
     * Shows the filter popup; the current page's bill type decides which grid is hidden.
     */
    public void showBillConfig(BillConfig config) {
        // A second tap on 筛选 while the popup is up closes it instead of opening another.
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
            return;
        }
        // The current page index is passed as the bill type. Before any confirm, both type sets
        // passed here are null.
        filterPopup = new BillFilterPopupWindow(this, config, filterInTypes, filterOutTypes, viewPager.getCurrentItem());
        // Confirm replaces both sets together and then reloads the pages.
        filterPopup.setConfirmListener((incomeCheckIds, outlayCheckIds) -> {
            filterInTypes = incomeCheckIds;
            filterOutTypes = outlayCheckIds;
            refreshPages();
        });
        filterPopup.showAtAnchor(monthText);
    }

    /**
     * The month totals of the page on show.
     */
    public void onBillMonthlyLoaded(int billType, BillMonthly billMonthly) {
        // Totals for a page not on show are dropped. For example, with the income page (1) shown,
        // a result for type 0 changes nothing.
        if (billType != viewPager.getCurrentItem()) {
            return;
        }
        ((TextView) findViewById(R.id.tv_income_money)).setText(WalletHomeActivity.formatFen(billMonthly.getIncomeFunds()));
        ((TextView) findViewById(R.id.tv_amount)).setText(WalletHomeActivity.formatFen(billMonthly.getExpendFunds()));
    }

    private void pickMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedDate);
        // The dialog opens on the currently selected date.
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // Only year, month and day are set, so the time of day stays that of this moment.
            picked.set(year, month, dayOfMonth);
            selectedDate = picked.getTime();
            showMonth();
            refreshPages();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showMonth() {
        // The pattern gives a four-digit year and a two-digit month, so month 3 shows as 03.
        monthText.setText(new SimpleDateFormat("yyyy年MM月").format(selectedDate));
    }

    /**
     * Pages whose view exists reload; the others read the month and filters when they start.
     */
    private void refreshPages() {
        // The view check keeps refreshBills from running on a page that has not been created yet
        // or has lost its view.
        for (BillListFragment fragment : pagerAdapter.pages) {
            if (fragment.getView() != null) {
                fragment.refreshBills();
            }
        }
    }
}
