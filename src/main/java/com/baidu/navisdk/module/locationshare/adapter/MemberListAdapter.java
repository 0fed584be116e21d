/*
 * Lists a location-share group's members with an invitation entry first, binding two row kinds.
 * updateMembers rebuilds the adapter's own list from the caller's members. getItemViewType marks
 * the invitation entry by its name, so onCreateViewHolder inflates the operation layout for it.
 * Member rows load and cache head images, show captain or self badges, highlight selected members
 * and pass taps to a MemberClickListener set by the caller. The invitation row shares a group link
 * through LocationShareUtils and notifies the controller, which is held by weak reference.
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

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.R;
import com.baidu.navisdk.framework.NavFrameworkContext;
import com.baidu.navisdk.framework.NavFrameworkUtils;
import com.baidu.navisdk.module.locationshare.impl.LocationShareController;
import com.baidu.navisdk.module.locationshare.model.LocationShareManager;
import com.baidu.navisdk.module.locationshare.model.MemberInfo;
import com.baidu.navisdk.module.locationshare.utils.LocationShareUtils;
import com.baidu.navisdk.util.navimageloader.RoundedCornersTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 群成员列表适配器
 */
public class MemberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public WeakReference<LocationShareController> presenterRef;
    public ArrayList<MemberInfo> members;
    /**
     * Member-row clicks call this without a null check, so it must be set before any member row is
     * tapped.
     */
    public MemberClickListener itemClickListener;

    public MemberListAdapter(ArrayList<MemberInfo> members, WeakReference<LocationShareController> presenterRef) {
        this.presenterRef = presenterRef;
        this.members = new ArrayList<>();
        // members must be non-null, since updateMembers passes it to addAll.
        updateMembers(members);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Only type 1 gets the operation layout; every other type uses the member layout.
        if (i == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nsdk_layout_location_share_member_operation_item, viewGroup, false);
            return new MemberInvitationViewHolder(view);
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nsdk_layout_location_share_member_list_item, viewGroup, false);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {

        final MemberInfo member = members.get(i);
        if (viewHolder.getItemViewType() == 1) {
            MemberInvitationViewHolder holder = (MemberInvitationViewHolder) viewHolder;
            holder.headImage.setImageResource(R.drawable.nsdk_drawable_location_share_invitation);
            holder.nameText.setText(member.getName());
            // Each branch sets alpha, text color and enabled state together so a recycled holder
            // drops its earlier state; the row is disabled once the member count reaches the
            // manager's maximum.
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
                    // Each tap builds and shares a link with the group id current at tap time;
                    // there is no fast-click filter here.
                    String linkUrl = LocationShareUtils.buildShareLink(NavFrameworkUtils.getValue(""), LocationShareManager.getInstance().getGroupId());
                    LocationShareUtils.share(linkUrl);
                    if (presenterRef.get() != null) {
                        presenterRef.get().onInviteShared();
                    }
                }
            });

        } else {
            MemberViewHolder holder = (MemberViewHolder) viewHolder;
            // After a successful Glide load, the head image is cached on the MemberInfo, so later
            // binds reuse the drawable.
            if (member.getHeadDrawable() == null) {
                Context context = NavFrameworkContext.getInstance().getContext();
                Glide.with(context).asBitmap().load(member.getHeadUrl()).placeholder(R.drawable.nsdk_drawable_location_share_default_head_icon).transform(new RoundedCornersTransform(context, 50)).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false keeps Glide's normal delivery into the ImageView. A
                        // failed load caches nothing, so the next bind retries.
                        member.setHeadDrawable(new BitmapDrawable(bitmap));
                        return false;
                    }
                }).into(holder.headImage);
                // setAlpha(int) sets the image alpha, which the ImageView also applies to the
                // bitmap Glide delivers later; offline members appear at about half opacity.
                if (member.isOffline()) {
                    holder.headImage.setAlpha(128);
                } else {
                    holder.headImage.setAlpha(255);
                }

            } else {
                if (member.isOffline()) {
                    holder.headImage.setAlpha(128);
                } else {
                    holder.headImage.setAlpha(255);
                }
                holder.headImage.setImageDrawable(member.getHeadDrawable());
            }

            holder.nameText.setText(member.getName());
            // 头像角标
            if (member.getId().equals(LocationShareManager.getInstance().getCaptainId())) { // 群主标记
                holder.badgeImage.setImageResource(R.drawable.nsdk_drawable_location_share_head_badge_captain);
            } else if (LocationShareManager.isSelf(member.getId())) { // 自身标记
                holder.badgeImage.setImageResource(R.drawable.nsdk_drawable_location_share_head_badge_self);
            } else {
                holder.badgeImage.setImageDrawable(null);
            }

            // Selected members get a highlight background and a blue name.
            // setBackgroundResource(0) removes the background so a recycled holder does not keep
            // the highlight.
            if (member.isSelected()) {
                holder.headImage.setBackgroundResource(R.drawable.nsdk_drawable_location_share_member_head_selected_bg);
                holder.nameText.setTextColor(Color.parseColor("#3385ff"));
            } else {
                holder.headImage.setBackgroundResource(0);
                holder.nameText.setTextColor(Color.parseColor("#333333"));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captures i, so it reports the entry and position from bind
                    // time.
                    itemClickListener.onMemberClick(view, members.get(i), i);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only type 0 or 1 is returned; a member whose name equals the invitation label is also
        // bound as the invitation row.
        MemberInfo member = members.get(position);
        if ("邀请".equals(member.getName())) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    /**
     * Rebuilds the list with the invitation first. With role "0", the current user is moved to
     * index 2, or last when the user is the only member. For example, [A, B, self] becomes
     * [invite, A, B, self], then [invite, A, self, B].
     * Callers must notify the adapter themselves.
     */
    public void updateMembers(ArrayList<MemberInfo> members) {
        this.members.clear();
        MemberInfo invitation = new MemberInfo();
        invitation.setId("");
        invitation.setName("邀请");
        this.members.add(invitation);
        this.members.addAll(members);
        // Removing from this.members inside this loop works only because break ends the iteration
        // right after, before the iterator's next step could throw
        // ConcurrentModificationException.
        for (MemberInfo member : this.members) {
            if (LocationShareManager.isSelf(member.getId()) && "0".equals(LocationShareManager.getInstance().getRoleType())) {
                this.members.remove(member);
                // add(index) needs index ≤ size. After the removal the list may hold only the
                // invitation, so min gives 1 and the user is appended.
                this.members.add(Math.min(2, this.members.size()), member);
                break;
            }
        }
    }

    /**
     * Returns the live list, not a copy, so changes made through it affect what the adapter shows.
     */
    public ArrayList<MemberInfo> getMembers() {
        return members;
    }

    public void setItemClickListener(MemberClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface MemberClickListener {
        /**
         * position is the adapter position at the time the row was bound.
         */
        void onMemberClick(View view, MemberInfo memberInfo, int position);
    }

    /**
     * Holder for member rows; badgeImage shows the captain or current-user mark.
     */
    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        public ImageView headImage;
        public ImageView badgeImage;
        public TextView nameText;

        public MemberViewHolder(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.location_share_member_list_item_head);
            badgeImage = itemView.findViewById(R.id.location_share_member_list_item_badge);
            nameText = itemView.findViewById(R.id.location_share_member_list_item_name);
        }
    }

    /**
     * Holder for the invitation row, without a badge view.
     */
    public static class MemberInvitationViewHolder extends RecyclerView.ViewHolder {
        public ImageView headImage;
        public TextView nameText;

        public MemberInvitationViewHolder(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.location_share_member_list_item_head);
            nameText = itemView.findViewById(R.id.location_share_member_list_item_name);
        }
    }

}
