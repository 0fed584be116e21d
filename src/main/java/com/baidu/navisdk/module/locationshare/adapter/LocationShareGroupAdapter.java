/*
 * Binds a list of group members to RecyclerView rows that show a name, a round avatar and a check
 * icon. The constructor sorts the given list in place with NameComparator, so row order follows
 * pinyin. In selectMode 1, tapping a row's check icon adds or removes that member in selectedItems
 * and reports the new count to the MemberListView held weakly by viewRef. Avatars load through
 * Glide on the first bind and are cached on the MemberInfo, so later binds set the cached drawable
 * directly.
 */
package com.baidu.navisdk.module.locationshare.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.R;
import com.baidu.navisdk.framework.NavFrameworkContext;
import com.baidu.navisdk.module.locationshare.model.MemberInfo;
import com.baidu.navisdk.module.locationshare.utils.PinyinUtils;
import com.baidu.navisdk.module.locationshare.view.MemberListView;
import com.baidu.navisdk.util.navimageloader.RoundedCornersTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class LocationShareGroupAdapter extends RecyclerView.Adapter {
    /**
     * Shared with the caller and returned live by getItems. The adapter does not re-sort after
     * construction, so later changes keep their own order.
     */
    public ArrayList<MemberInfo> items = null;

    /**
     * 1 shows check icons that toggle selection, 2 clears the icon, and any other value leaves the
     * check view as inflated.
     */
    public int selectMode = 0;
    /**
     * Set through setViewRef. It must be set before a check icon is tapped in mode 1, because the
     * click handler calls get on it without a null check.
     */
    public WeakReference<MemberListView> viewRef;

    /**
     * Membership is tested with contains and remove, so it relies on MemberInfo equality.
     */
    public ArrayList<MemberInfo> selectedItems;

    public LocationShareGroupAdapter(ArrayList<MemberInfo> items) {
        super();
        this.items = items;
        // Sorting mutates the caller's list, and a null list fails here before any binding.
        Collections.sort(items, new NameComparator());
        selectedItems = new ArrayList<>();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView checkBox;
        public ImageView headImage;
        public TextView nameText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.location_share_setting_list_item_check);
            headImage = itemView.findViewById(R.id.location_share_setting_list_item_head);
            nameText = itemView.findViewById(R.id.location_share_setting_list_item_name);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder is the only source of holders and viewType is
        // not used.
        bindItem((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nsdk_layout_location_share_group_list_item, parent, false);

        return new ItemViewHolder(view);
    }

    public void bindItem(final ItemViewHolder holder, final int position) {
        holder.nameText.setText(items.get(position).getName());
        final MemberInfo item = items.get(position);
        if (selectMode == 1) {
            //设置显示区
            if (selectedItems.contains(item)) {
                holder.checkBox.setImageResource(R.drawable.nsdk_drawable_location_share_setting_check);
            } else {
                holder.checkBox.setImageResource(R.drawable.nsdk_drawable_location_share_setting_uncheck);
            }
            //添加点击事件
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MemberInfo info = items.get(position);
                    if (selectedItems.contains(info)) {
                        holder.checkBox.setImageResource(R.drawable.nsdk_drawable_location_share_setting_uncheck);
                        selectedItems.remove(info);
                        if (viewRef.get() != null) {
                            viewRef.get().updateSelectedCount(selectedItems.size());
                        }
                    } else {
                        holder.checkBox.setImageResource(R.drawable.nsdk_drawable_location_share_setting_check);
                        selectedItems.add(info);
                        if (viewRef.get() != null) {
                            viewRef.get().updateSelectedCount(selectedItems.size());
                        }
                    }

                }
            });
        } else if (selectMode == 2) {
            holder.checkBox.setImageDrawable(null);
        }

        // The placeholder shows until the load ends. A failed load leaves no cached drawable, so
        // the next bind tries again.
        if (item.getHeadDrawable() == null) {
            //无缓存头像时加载并缓存
            final Context context = NavFrameworkContext.getInstance().getContext();
            Glide.with(context)
                    .asBitmap()
                    .load(item.getHeadUrl())
                    .placeholder(R.drawable.nsdk_drawable_location_share_default_head_icon)
                    .transform(new RoundedCornersTransform(context, 50))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false lets Glide handle the failure as usual.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            item.setHeadDrawable(new BitmapDrawable(resource));
                            return false;
                        }
                    })
                    .into(holder.headImage);
            // Inactive members are drawn at alpha 128 of 255, about half opacity, set right after
            // the load request starts.
            if (item.isInactive()) {
                holder.headImage.setAlpha(128);
            } else {
                holder.headImage.setAlpha(255);
            }
        } else {
            // Alpha is set on the ImageView, which applies it to the cached drawable, so a recycled
            // view's alpha from an earlier row is replaced.
            if (item.isInactive()) {
                holder.headImage.setAlpha(128);
            } else {
                holder.headImage.setAlpha(255);
            }
            holder.headImage.setImageDrawable(item.getHeadDrawable());
        }
    }

    public void setViewRef(MemberListView view) {
        this.viewRef = new WeakReference<>(view);
    }

    public ArrayList<MemberInfo> getItems() {
        return items;
    }

    public static class NameComparator implements Comparator {

        @Override
        public int compare(Object lhs, Object rhs) {
            return compareItems((MemberInfo) lhs, (MemberInfo) rhs);
        }

        private NameComparator() {
        }

        /**
         * Names whose pinyin starts with an uppercase A–Z come first, ordered by pinyin. A
         * letter-initial name sorts before any other name. Two names that don't start with a
         * letter are ordered by sort key. An empty pinyin comes before any other name.
         */
        public int compareItems(MemberInfo lhs, MemberInfo rhs) {
            String lh = PinyinUtils.toPinyin(lhs.getName());
            String rh = PinyinUtils.toPinyin(rhs.getName());
            // The empty checks come first so that charAt(0) below is never called on an empty
            // string; two empty names compare equal.
            if (TextUtils.isEmpty(lh)) {
                return TextUtils.isEmpty(rh) ? 0 : -1;
            }
            if (TextUtils.isEmpty(rh)) {
                return 1;
            }
            if ((lh.charAt(0) >= 'A' && lh.charAt(0) <= 'Z') || (rh.charAt(0) >= 'A' && rh.charAt(
                    0) <= 'Z')) {
                if (lh.charAt(0) >= 'A' && lh.charAt(0) <= 'Z') {
                    if (rh.charAt(0) >= 'A' && rh.charAt(0) <= 'Z') {
                        // When both names start with a letter, plain String.compareTo is used, so
                        // "Li" sorts before "Wang" and uppercase sorts before lowercase at any
                        // later position.
                        return lh.compareTo(rh);
                    } else {
                        return -1;
                    }
                } else {
                    return 1;
                }
            } else {
                return lhs.getSortKey().compareTo(rhs.getSortKey());
            }
        }

    }

    /**
     * Takes effect on the next bind; the caller must notify the adapter for rows already on screen
     * to change.
     */
    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }
}
