/*
 * Builds the settings list of a location-share group from a member list and binds three row kinds:
 * members, an invitation entry and, for role "1", a removal entry. The constructor copies at most
 * eight or nine members into the adapter's own list, appends the operation entries as placeholder
 * MemberInfo objects and, for role "0", moves the current user near the front. Each entry's name
 * decides its row type, and onCreateViewHolder picks one of two holders from that type. The invite
 * row shares a link and notifies the controller. The removal row fills the controller's
 * MemberListView with the other members and switches page. Both rows read group state from the
 * LocationShareManager singleton when they are bound or tapped.
 */
package com.baidu.navisdk.module.locationshare.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.R;
import com.baidu.navisdk.framework.NavFrameworkContext;
import com.baidu.navisdk.framework.NavFrameworkUtils;
import com.baidu.navisdk.module.locationshare.impl.LocationShareController;
import com.baidu.navisdk.module.locationshare.model.LocationShareManager;
import com.baidu.navisdk.module.locationshare.model.MemberInfo;
import com.baidu.navisdk.module.locationshare.utils.LocationShareUtils;
import com.baidu.navisdk.module.locationshare.view.MemberListView;
import com.baidu.navisdk.module.locationshare.view.ShareMemberItemDecoration;
import com.baidu.navisdk.ui.util.FastClickUtils;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.navimageloader.RoundedCornersTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class GroupSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held weakly, so each click handler checks get() before calling the controller; once the
     * controller is collected, those calls are skipped.
     */
    public WeakReference<LocationShareController> presenterRef;

    /**
     * The adapter's own list, filled once by updateItems; the caller's list is read but not kept.
     */
    public ArrayList<MemberInfo> items;

    public GroupSettingAdapter(ArrayList<MemberInfo> items, WeakReference<LocationShareController> presenterRef) {
        this.presenterRef = presenterRef;
        this.items = new ArrayList<>();
        updateItems(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int i) {
        String name = items.get(i).getName();
        if ("邀请".equals(name)) {
            return 1;
        }
        if ("移出".equals(name)) {
            return 2;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        final MemberInfo member = items.get(i);
        if (viewHolder.getItemViewType() == 1) {
            GroupSettingOperationViewHolder holder = (GroupSettingOperationViewHolder) viewHolder;
            holder.headImage.setImageResource(R.drawable.nsdk_drawable_location_share_invitation);
            holder.nameText.setText(member.getName());
            // The invite row is dimmed to half opacity and disabled once the group reaches the
            // manager's maximum count. For example, with a maximum of 10, ten members disable it
            // and nine enable it. Each branch sets alpha, color and enabled state together because
            // the holder may be recycled from a row in the other state.
            if (LocationShareManager.getInstance().getMemberList() != null) {
                if (LocationShareManager.getInstance().getMemberList().size() >= LocationShareManager.getInstance().getMaxMemberCount()) {
                    holder.headImage.setAlpha(0.5f);
                    holder.nameText.setTextColor(Color.parseColor("#80333333"));
                    holder.itemView.setEnabled(false);
                } else {
                    holder.headImage.setAlpha(1.0f);
                    holder.nameText.setTextColor(Color.parseColor("#ff333333"));
                    holder.itemView.setEnabled(true);
                }
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!FastClickUtils.isFastClick()) {
                        // The link is built at tap time, so it uses the group id current then;
                        // FastClickUtils drops repeated taps.
                        String linkUrl = LocationShareUtils.buildShareLink(NavFrameworkUtils.getValue(""), LocationShareManager.getInstance().getGroupId());
                        LocationShareUtils.share(linkUrl);
                        if (presenterRef.get() != null) {
                            presenterRef.get().onInviteShared();
                        }
                    }
                }
            });
        } else if (viewHolder.getItemViewType() == 2) {
            GroupSettingOperationViewHolder holder = (GroupSettingOperationViewHolder) viewHolder;
            // Read at bind time; the click handler below reuses this captured list rather than
            // asking the manager again.
            ArrayList<MemberInfo> memberInfoList = LocationShareManager.getInstance().getMemberList();
            if (memberInfoList != null) {
                // Removal needs at least two members, so with one member or none the row is dimmed
                // and disabled.
                if (memberInfoList.size() <= 1) {
                    holder.headImage.setAlpha(0.5f);
                    holder.nameText.setTextColor(Color.parseColor("#80333333"));
                    holder.itemView.setEnabled(false);
                } else {
                    holder.headImage.setAlpha(1.0f);
                    holder.nameText.setTextColor(Color.parseColor("#ff333333"));
                    holder.itemView.setEnabled(true);
                }
            }
            holder.headImage.setImageResource(R.drawable.nsdk_drawable_location_share_removal);
            holder.nameText.setText(member.getName());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!FastClickUtils.isFastClick()) {
                        if (presenterRef.get() != null) {
                            MemberListView memberListView = presenterRef.get().getMemberListView();
                            memberListView.setMode(1);
                            ArrayList<MemberInfo> removeMemberList = new ArrayList<>();
                            // Only members other than the current user are offered for removal;
                            // for example, [self, A, B] gives [A, B].
                            if (memberInfoList != null && memberInfoList.size() > 0) {
                                for (MemberInfo member : memberInfoList) {
                                    if (!LocationShareManager.isSelf(member.getId())) {
                                        removeMemberList.add(member);
                                    }
                                }
                            }
                            LocationShareGroupAdapter adapter = new LocationShareGroupAdapter(removeMemberList);
                            // The member view, its item decoration and the new adapter all use the
                            // adapter's list, so all three work on the same entries.
                            memberListView.setMembers(adapter.getItems());
                            memberListView.setItemDecoration(new ShareMemberItemDecoration(NavFrameworkContext.getInstance().getApplicationContext(), adapter.getItems()));
                            // Vertical, not reversed.
                            memberListView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false));
                            memberListView.setAdapter(adapter);
                            presenterRef.get().switchPage("3", "4");
                        }
                    }
                }
            });

        } else {
            GroupSettingMemberViewHolder holder = (GroupSettingMemberViewHolder) viewHolder;

            // After the first successful load, a member's head drawable is cached on its
            // MemberInfo, so later binds skip Glide.
            if (member.getHeadDrawable() == null) {
                Context context = NavFrameworkContext.getInstance().getContext();
                Glide.with(context).asBitmap().load(member.getHeadUrl()).placeholder(R.drawable.nsdk_drawable_location_share_default_head_icon).transform(new RoundedCornersTransform(context, 50)).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false still lets Glide put the bitmap into the ImageView; the
                        // listener only keeps a copy on the member. A failed load caches nothing,
                        // so the next bind tries again.
                        member.setHeadDrawable(new BitmapDrawable(bitmap));
                        return false;
                    }
                }).into(holder.headImage);
                // setAlpha(int) sets the image alpha, not the view's. The ImageView keeps this
                // value and applies it to the bitmap Glide delivers later, so offline members show
                // at about half opacity.
                if (member.isOffline()) {
                    holder.headImage.setAlpha(128);
                } else {
                    holder.headImage.setAlpha(255);
                }

            } else {
                if (member.isOffline()) {
                    // Once cached, opacity is again set on the ImageView, which applies it to the
                    // drawable, so a recycled view's opacity from an earlier row is replaced.
                    holder.headImage.setAlpha(128);
                } else {
                    holder.headImage.setAlpha(255);
                }
                holder.headImage.setImageDrawable(member.getHeadDrawable());
            }
            
            // 头像角标
            if (member.getId().equals(LocationShareManager.getInstance().getCaptainId())) {
                holder.badgeImage.setImageResource(R.drawable.nsdk_drawable_location_share_head_badge_captain);
            } else if (LocationShareManager.isSelf(member.getId())) {
                holder.badgeImage.setImageResource(R.drawable.nsdk_drawable_location_share_head_badge_self);
            } else {
                holder.badgeImage.setImageDrawable(null);
            }

            holder.nameText.setText(member.getName());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Types 1 and 2 share the operation layout and holder; every other type, including 0, uses
        // the member layout with a badge.
        if (i != 1 && i != 2) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nsdk_layout_location_share_setting_list_item, viewGroup, false);
            return new GroupSettingMemberViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nsdk_layout_location_share_setting_operation_item, viewGroup, false);
            return new GroupSettingOperationViewHolder(view);
        }
    }

    /**
     * Private and called only from the constructor, so the list is fixed once built. Role "1"
     * keeps up to eight members plus invitation and removal entries, and role "0" keeps up to nine
     * plus invitation. Any other role leaves the list empty after clear(). Null or empty input
     * leaves the list untouched and only logs.
     */
    private void updateItems(ArrayList<MemberInfo> memberInfoList) {
        if (memberInfoList != null && memberInfoList.size() >= 1) {
            items.clear();
            int i;
            MemberInfo operation;
            if ("1".equals(LocationShareManager.getInstance().getRoleType())) {
                int max = Math.min(8, memberInfoList.size());
                for (i = 0; i < max; ++i) {
                    items.add(memberInfoList.get(i));
                }

                // Operation entries are plain MemberInfo objects with an empty id; getItemViewType
                // tells them apart only by name.
                operation = new MemberInfo();
                operation.setId("");
                operation.setName("邀请");
                items.add(operation);

                operation = new MemberInfo();
                operation.setId("");
                operation.setName("移出");
                items.add(operation);
            } else if ("0".equals(LocationShareManager.getInstance().getRoleType())) {
                int max = Math.min(9, memberInfoList.size());
                for (i = 0; i < max; ++i) {
                    items.add(memberInfoList.get(i));
                }

                operation = new MemberInfo();
                operation.setId("");
                operation.setName("邀请");
                items.add(operation);
            }
            for (MemberInfo member : memberInfoList) {
                // With role "0" the current user moves to index 1, and the loop stops at the first
                // match. If the user was not among the first nine kept, remove finds nothing and
                // the insert grows the list to eleven.
                if (LocationShareManager.isSelf(member.getId()) && "0".equals(LocationShareManager.getInstance().getRoleType())) {
                    items.remove(member);
                    items.add(1, member);
                    break;
                }
            }

            // Trims back to ten after that insert. Example with twelve members and self at index
            // 10: items start as m0..m8 plus invite. Inserting self at index 1 gives m0, self,
            // m1..m8, invite, and removing index 8 drops m7.
            if (this.items.size() > 10) {
                if ("1".equals(LocationShareManager.getInstance().getRoleType())) {
                    this.items.remove(7);
                } else if ("0".equals(LocationShareManager.getInstance().getRoleType())) {
                    this.items.remove(8);
                }
            }
        } else {
            if (LogUtil.LOGGABLE) {
                LogUtil.e("GroupSettingAdapter", "updateAdapterModel memberInfoList is null");
            }

        }
    }

    /**
     * Holder for invitation and removal rows; it has no badge view, so only the member branch
     * touches a badge.
     */
    public static class GroupSettingOperationViewHolder extends RecyclerView.ViewHolder {
        public ImageView headImage;
        public TextView nameText;

        public GroupSettingOperationViewHolder(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.location_share_member_list_item_head);
            nameText = itemView.findViewById(R.id.location_share_member_list_item_name);
        }
    }

    /**
     * Holder for member rows, with a badge view for the captain or current-user mark.
     */
    public static class GroupSettingMemberViewHolder extends RecyclerView.ViewHolder {
        public ImageView headImage;
        public ImageView badgeImage;
        public TextView nameText;

        public GroupSettingMemberViewHolder(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.location_share_member_list_item_head);
            badgeImage = itemView.findViewById(R.id.location_share_member_list_item_badge);
            nameText = itemView.findViewById(R.id.location_share_member_list_item_name);
        }
    }
}
