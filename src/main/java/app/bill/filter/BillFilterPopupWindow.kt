package app.bill.filter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.business.adapter.BillFilterAdapter
import app.common.device.info.setOnDebouncedClick
import app.ui.decoration.GridSpacingDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.torsavio.module.basecommon.entity.BillConfig
import com.torsavio.module.business.R

/**
 * A drop-down window with two three-column grids of bill types, one for income and one for outlay;
 * selections are kept in SparseArrays and handed to a FilterConfirmListener when the confirm
 * button is pressed.
 */
class BillFilterPopupWindow(
    private val context: Context,
    private val billConfig: BillConfig,
    private var incomeChecked: SparseArray<Int>?,
    private var outlayChecked: SparseArray<Int>?,
    private var filterMode: Int
) : PopupWindow(context) {
    private var confirmButton: Button? = null

    private var incomeList: RecyclerView? = null

    private var outlayList: RecyclerView? = null

    private var incomeContainer: LinearLayout? = null

    private var resetButton: TextView? = null

    private var backgroundView: View? = null

    private var incomeAdapter: BillFilterAdapter? = null

    private var outlayAdapter: BillFilterAdapter? = null

    /**
     * Set only through setConfirmListener; when it is null, confirming still closes the window but
     * reports nothing.
     */
    var listener: FilterConfirmListener? = null
        private set

    private var contentLayout: LinearLayout? = null

    private var rootLayout: FrameLayout? = null

    private var outlayContainer: LinearLayout? = null

    init {
        // The layout is inflated without a parent and set as the content view before bindViews
        // runs, because bindViews looks up every child through contentView; initView must come
        // after, since it configures those bound views.
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.dialog_bill_filter, null, false)
        contentView = rootView
        bindViews()
        initView()
    }

    fun setConfirmListener(listener: FilterConfirmListener?) {
        this.listener = listener
    }

    /** Slides the given view in (show) or out; after sliding out the window is dismissed. */
    private class SlideAnimationTask internal constructor(
        private val view: View, private val show: Boolean,
        private val popup: BillFilterPopupWindow
    ) : Runnable {
        /**
         * Runs as a posted task, so the view has normally been laid out and its height is known;
         * for a height of 400, showing moves y from -400 to 0 and hiding moves it from 0 to -400.
         */
        override fun run() {
            val height = view.height
            val animator = ValueAnimator.ofFloat(
                if (show) -height.toFloat() else 0f, if (show) 0f else -height
                    .toFloat()
            )
            animator.duration = 300L
            animator.repeatCount = 0
            animator.addUpdateListener(SlideUpdateListener( this))
            animator.addListener(SlideEndListener( this))
            animator.start()
        }

        class SlideUpdateListener(private val task: SlideAnimationTask) :
            ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value = animation.animatedValue as Float
                task.view.y = value
                if (!task.show) {
                    // Fades the backdrop only while hiding, by the share of its height the content
                    // has travelled: halfway out gives an alpha of 0.5.
                    task.popup.backgroundView?.alpha = 1 - Math.abs(value) / task.view.height
                }
            }
        }

        class SlideEndListener(private val task: SlideAnimationTask) :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Only the hide animation closes the window, through dismissWindow, because the
                // overridden dismiss just starts this animation.
                if (!task.show) {
                    task.popup.dismissWindow()
                }
            }
        }
    }

    private class IncomeItemClickListener(private val popup: BillFilterPopupWindow) :
        OnItemClickListener {
        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>, view: View,
            position: Int
        ) {
            // The clicked item is cast to BillConfig.ConfigType, so the income list must hold only
            // that type.
            popup.incomeAdapter?.toggleSelection(position, adapter.getItem(position) as BillConfig.ConfigType)
        }
    }

    private class OutlayItemClickListener(private val popup: BillFilterPopupWindow) :
        OnItemClickListener {
        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>, view: View,
            position: Int
        ) {
            popup.outlayAdapter?.toggleSelection(position, adapter.getItem(position) as BillConfig.ConfigType)
        }
    }

    private fun initView() {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        isFocusable = true
        animationStyle = (R.style.window_animate_style)
        // A colour of 0 gives a fully transparent background.
        setBackgroundDrawable(ColorDrawable(0))

        // Empty arrays stand in for null ones so that both adapters start with a selection map to
        // read and change.
        if (incomeChecked == null) {
            incomeChecked = SparseArray()
        }

        if (outlayChecked == null) {
            outlayChecked = SparseArray()
        }

        when (filterMode) {
            CONFIG_OUTLAY -> outlayContainer?.visibility = View.GONE
            CONFIG_INCOME -> incomeContainer?.visibility = View.GONE
            else -> {
            }
        }

        // Each list gets its own GridLayoutManager, since one layout manager cannot be attached to
        // two RecyclerViews.
        val incomeManager = GridLayoutManager(context, 3)

        incomeList?.layoutManager = incomeManager

        val outlayManager = GridLayoutManager(context, 3)

        incomeList?.addItemDecoration(GridSpacingDecoration())

        outlayList?.layoutManager = outlayManager

        outlayList?.addItemDecoration(GridSpacingDecoration())

        incomeAdapter = BillFilterAdapter()

        outlayAdapter = BillFilterAdapter()

        incomeAdapter?.checkedPositions = incomeChecked

        outlayAdapter?.checkedPositions = outlayChecked

        incomeList?.adapter = incomeAdapter

        outlayList?.adapter = outlayAdapter

        incomeAdapter?.setOnItemClickListener(IncomeItemClickListener(this))

        outlayAdapter?.setOnItemClickListener(OutlayItemClickListener(this))

        val transactionsType = billConfig.transactionsType

        // Without transactionsType neither list receives data, so both grids stay empty.
        if (transactionsType != null) {
            incomeAdapter?.setList(transactionsType.income)

            outlayAdapter?.setList(transactionsType.expend)
        }

        // Tapping the root layout goes through the animated dismiss rather than closing the window
        // at once.
        rootLayout?.setOnDebouncedClick {
            dismiss()
        }

        confirmButton?.setOnDebouncedClick {
            if (listener != null) {
                // The listener receives the adapters' checkedPositions as they stand when confirm
                // is tapped; the window then slides out.
                listener?.onConfirm(incomeAdapter?.checkedPositions, outlayAdapter?.checkedPositions)
            }
            dismiss()
        }

        resetButton?.setOnDebouncedClick {
            // Reset acts on both adapters and leaves the window open.
            incomeAdapter?.clear()

            outlayAdapter?.clear()
        }
    }

    /**
     * Every call to dismiss, including those made by the root, confirm and toggle paths, slides
     * the content up first; the window is closed only when that animation ends.
     */
    override fun dismiss() {
        animateSlide(false, contentLayout)
    }

    /**
     * Bypasses the animated override and closes the window immediately; it is called from
     * SlideEndListener.
     */
    fun dismissWindow() {
        super.dismiss()
    }

    interface FilterConfirmListener {
        fun onConfirm(incomeCheckIds: SparseArray<Int>?, outlayCheckIds: SparseArray<Int>?)
    }

    private fun bindViews() {
        rootLayout = contentView.findViewById(R.id.fl_root)

        contentLayout = contentView.findViewById(R.id.ll_content)

        outlayContainer = contentView.findViewById(R.id.ll_outlay)

        incomeContainer = contentView.findViewById(R.id.ll_income)

        incomeList = contentView.findViewById(R.id.rv_income_filter)

        outlayList = contentView.findViewById(R.id.rv_outlay_filter)

        confirmButton = contentView.findViewById(R.id.btn_confirm)

        resetButton = contentView.findViewById(R.id.btn_reset)

        backgroundView = contentView.findViewById(R.id.iv_background)
    }

    fun showAtAnchor(anchor: View) {
        // Acts as a toggle: the first call drops the window below the anchor with no offset and
        // slides the content down, and a call while it is showing slides the content out and then
        // closes the window.
        if (!isShowing) {
            PopupWindowCompat.showAsDropDown(this, anchor, 0, 0, 0)
            animateSlide(true, contentLayout)
        } else {
            dismiss()
        }
    }

    private fun animateSlide(show: Boolean, view: View?) {
        // Posting to the view delays the animation until after the next layout pass; when view is
        // null, nothing is posted and no animation runs.
        view?.post(SlideAnimationTask(view, show, this))
    }

    companion object {
        /**
         * Compared against filterMode in initView to choose which section to hide.
         */
        const val CONFIG_INCOME = 2

        const val CONFIG_OUTLAY = 1
    }
}
