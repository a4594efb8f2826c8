/*
 * Feeds a two-group ExpandableListView of authorization records. Group 0 lists authorizedList
 * items and group 1 lists authorizationList items, and each header shows its title and item count.
 * The titles and both lists are set once in the constructor and read by every callback, and a null
 * list counts as empty. Rows use the ViewHolder pattern: a view is inflated and its subviews
 * cached in its tag once, then rebound on each reuse. Child rows switch layout by manager flag and
 * background by status, and both groups bind the same fields from their own bean type.
 */
package app.evidence.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.home.Model.EvidenceBean;

import java.util.List;

/**
 * 已授权adapter
 */

public class AuthListAdapter  extends BaseExpandableListAdapter {
    /**
     * Indexed by group position, so it needs at least two entries.
     */
    private String[] groupTitles;
    /**
     * Children of group 0; a null list shows as an empty group.
     */
    private List<EvidenceBean.AuthorizedListBean> authorizedList;
    /**
     * Children of group 1. The constructor takes this list before authorizedList, the reverse of
     * the group order.
     */
    private List<EvidenceBean.AuthorizationListBean> authorizationList;
    private Context context;

    public AuthListAdapter(String[] groupTitles,
                           List<EvidenceBean.AuthorizationListBean> authorizationList,
                           List<EvidenceBean.AuthorizedListBean> authorizedList,
                           Context context) {
        this.groupTitles = groupTitles;
        this.authorizationList = authorizationList;
        this.authorizedList = authorizedList;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        // Always two groups, whatever the lists hold. A null list gives a group with zero
        // children, not a missing group.
        return 2;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupPosition == 0) {//我授权的
            if (authorizedList != null) {
                return authorizedList.size();
            } else {
                return 0;
            }
        } else {
            if (authorizationList != null) {
                return authorizationList.size();//授权我的
            } else {
                return 0;
            }

        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupTitles[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // There is no null check here. Callers reach it only for child positions counted by
        // getChildrenCount, which is zero for a null list.
        if (groupPosition == 0) {
            return authorizedList.get(childPosition);
        } else {
            return authorizationList.get(childPosition);
        }

    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the child position alone, so the same id appears once in each group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder mGroupViewHolder;
        // On first use the header layout is inflated and its views cached in the tag. A recycled
        // convertView skips findViewById and reuses the holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_check_certificate, parent, false);
            mGroupViewHolder = new GroupViewHolder();
            mGroupViewHolder.groupTitle = convertView.findViewById(R.id.tv_item_check_certificate_title);
            mGroupViewHolder.groupCount = convertView.findViewById(R.id.tv_item_check_certificate_number);
            mGroupViewHolder.goIcon = convertView.findViewById(R.id.iv_item_check_certificate_go);
            mGroupViewHolder.downIcon = convertView.findViewById(R.id.iv_item_check_certificate_down);
            convertView.setTag(mGroupViewHolder);
            // AutoUtils scaling runs only on a freshly inflated view, so a reused view is not
            // scaled twice.
            com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
        } else {
            mGroupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        mGroupViewHolder.groupTitle.setText(groupTitles[groupPosition]);

        if (groupPosition == 0) {
            if (authorizedList != null) {
                // The count is shown in parentheses: three items give "(3)", and a null list gives
                // "(0)".
                mGroupViewHolder.groupCount.setText("("+authorizedList.size() + ")");
            } else {
                mGroupViewHolder.groupCount.setText("(0)");
            }

        } else {
            if (authorizationList != null) {
                mGroupViewHolder.groupCount.setText("("+authorizationList.size()+")");
            } else {
                mGroupViewHolder.groupCount.setText("(0)");
            }

        }
        mGroupViewHolder.groupCount.setVisibility(View.VISIBLE);

        // Exactly one arrow is visible: the down icon while expanded, the go icon while collapsed.
        // Both are set each time because the view may be recycled from a group in the other state.
        if (isExpanded) {//点击打开状态
            mGroupViewHolder.goIcon.setVisibility(View.GONE);
            mGroupViewHolder.downIcon.setVisibility(View.VISIBLE);
        } else {
            mGroupViewHolder.goIcon.setVisibility(View.VISIBLE);
            mGroupViewHolder.downIcon.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemViewHolder mItemViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_check_new, parent, false);
            mItemViewHolder = new ItemViewHolder();
            mItemViewHolder.itemLayout = convertView.findViewById(R.id.ll_item_check_new);
            mItemViewHolder.nameLeft = convertView.findViewById(R.id.tv_item_check_new_name_left);
            mItemViewHolder.presentLabel = convertView.findViewById(R.id.tv_item_check_new_present);
            mItemViewHolder.companyName = convertView.findViewById(R.id.tv_item_check_new_company);
            mItemViewHolder.companyNameNoLeft = convertView.findViewById(R.id.tv_item_check_new_company_no_left);
            mItemViewHolder.authLabel = convertView.findViewById(R.id.tv_item_check_new_auth);
            mItemViewHolder.rightName = convertView.findViewById(R.id.tv_item_check_new_right);
            mItemViewHolder.authPlatform = convertView.findViewById(R.id.tv_item_check_new_auth_platform);
            mItemViewHolder.authContent = convertView.findViewById(R.id.tv_item_check_new_auth_content);
            mItemViewHolder.authTime = convertView.findViewById(R.id.tv_item_check_new_auth_time);
            mItemViewHolder.authTimeCancel = convertView.findViewById(R.id.tv_item_check_new_auth_time_cancel);
            mItemViewHolder.canceledIcon = convertView.findViewById(R.id.iv_item_check_new_canceled);
            convertView.setTag(mItemViewHolder);
            com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
        } else {
            mItemViewHolder = (ItemViewHolder) convertView.getTag();
        }

        // Both branches below set every visibility they touch in both cases, because a recycled
        // row may carry the other state from a previous item.
        if (groupPosition == 0) {
            EvidenceBean.AuthorizedListBean headListBean = authorizedList.get(childPosition);
            // Manager value 1 hides the user name, label and left company field and shows the
            // company name alone in companyNameNoLeft. Any other value shows the user name beside
            // the company name.
            if (headListBean.getManager()==1) {//管理员
                mItemViewHolder.nameLeft.setVisibility(View.GONE);
                mItemViewHolder.presentLabel.setVisibility(View.GONE);
                mItemViewHolder.companyName.setVisibility(View.GONE);
                mItemViewHolder.companyNameNoLeft.setVisibility(View.VISIBLE);
                mItemViewHolder.companyNameNoLeft.setText(headListBean.getCompanyName());
            } else {
                mItemViewHolder.nameLeft.setVisibility(View.VISIBLE);
                mItemViewHolder.presentLabel.setVisibility(View.VISIBLE);
                mItemViewHolder.companyName.setVisibility(View.VISIBLE);
                mItemViewHolder.companyNameNoLeft.setVisibility(View.GONE);

                mItemViewHolder.nameLeft.setText(headListBean.getUserName());
                mItemViewHolder.companyName.setText(headListBean.getCompanyName());
            }

            // The bean's name goes in the right field for manager and non-manager rows alike.
            mItemViewHolder.rightName.setText(headListBean.getName());

            // Status 1 means active: no cancel icon or revoke time, and the authed background. Any
            // other status is shown as revoked, with its revoke time and the canceled background.
            if (headListBean.getStatus() == 1) {//已授权
                mItemViewHolder.canceledIcon.setVisibility(View.GONE);
                mItemViewHolder.authTimeCancel.setVisibility(View.GONE);
                mItemViewHolder.itemLayout.setBackgroundResource(R.mipmap.icon_authed);
            } else {
                mItemViewHolder.canceledIcon.setVisibility(View.VISIBLE);
                mItemViewHolder.authTimeCancel.setVisibility(View.VISIBLE);
                mItemViewHolder.authTimeCancel.setText("撤销时间"+"："+headListBean.getRevokeTime());
                mItemViewHolder.itemLayout.setBackgroundResource(R.mipmap.icon_check_canceled);
            }

            // Content "101" is labelled administrator. Every other value, including null, is
            // labelled signer, since the literal is the receiver of equals.
            if ("101".equals(headListBean.getContent())) {
                mItemViewHolder.authContent.setText("授权内容：管理员");
            } else {
                mItemViewHolder.authContent.setText("授权内容：签署人");
            }
            mItemViewHolder.authPlatform.setText("授权平台："+headListBean.getAppName());
            mItemViewHolder.authTime.setText("授权时间："+headListBean.getStartTime());
        } else {
            // Group 1 repeats the group 0 binding for the AuthorizationListBean type. The only
            // visual difference is the active background, icon_auth_other.
            EvidenceBean.AuthorizationListBean headListBean = authorizationList.get(childPosition);
            if (headListBean.getManager()==1) {//管理员
                mItemViewHolder.nameLeft.setVisibility(View.GONE);
                mItemViewHolder.presentLabel.setVisibility(View.GONE);
                mItemViewHolder.companyName.setVisibility(View.GONE);
                mItemViewHolder.companyNameNoLeft.setVisibility(View.VISIBLE);
                mItemViewHolder.companyNameNoLeft.setText(headListBean.getCompanyName());
            } else {
                mItemViewHolder.nameLeft.setVisibility(View.VISIBLE);
                mItemViewHolder.presentLabel.setVisibility(View.VISIBLE);
                mItemViewHolder.companyName.setVisibility(View.VISIBLE);
                mItemViewHolder.companyNameNoLeft.setVisibility(View.GONE);

                mItemViewHolder.nameLeft.setText(headListBean.getUserName());
                mItemViewHolder.companyName.setText(headListBean.getCompanyName());
            }
            mItemViewHolder.rightName.setText(headListBean.getName());

            if (headListBean.getStatus() == 1) {//被授权
                mItemViewHolder.canceledIcon.setVisibility(View.GONE);
                mItemViewHolder.authTimeCancel.setVisibility(View.GONE);
                mItemViewHolder.itemLayout.setBackgroundResource(R.mipmap.icon_auth_other);
            } else {
                mItemViewHolder.canceledIcon.setVisibility(View.VISIBLE);
                mItemViewHolder.authTimeCancel.setVisibility(View.VISIBLE);
                mItemViewHolder.authTimeCancel.setText("撤销时间" + "：" + headListBean.getRevokeTime());
                mItemViewHolder.itemLayout.setBackgroundResource(R.mipmap.icon_check_canceled);
            }

            if ("101".equals(headListBean.getContent())) {
                mItemViewHolder.authContent.setText("授权内容：管理员");
            } else {
                mItemViewHolder.authContent.setText("授权内容：签署人");
            }
            mItemViewHolder.authPlatform.setText("授权平台："+headListBean.getAppName());
            mItemViewHolder.authTime.setText("授权时间："+headListBean.getStartTime());
        }
        return convertView;
    }

    /**
     * Every child can be selected, so child click listeners on the list receive events.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    //分组的ViewHolder
    private class GroupViewHolder {
        /**
         * Header views, found once in getGroupView and kept in the row's tag.
         */
        TextView groupTitle;
        TextView groupCount;
        ImageView goIcon;
        ImageView downIcon;
    }

    //子项的ViewHolder
    private class ItemViewHolder {
        /**
         * Child-row views, found once in getChildView and reused with the row.
         */
        TextView  nameLeft;//左边名字
        TextView  presentLabel;//在职标签

        TextView  companyName;//公司名称，非管理员时显示在此处

        TextView  companyNameNoLeft;//公司名称，有管理员时则显示在此处
        TextView  authLabel;//授权给我
        TextView rightName;//右边名字
        TextView  authPlatform;//授权平台
        TextView  authContent;//授权内容
        TextView  authTime;//授权时间
        TextView  authTimeCancel;//撤销时间
        ImageView canceledIcon;//撤销图标
        /**
         * Row container whose background switches between the active and canceled images by
         * status.
         */
        LinearLayout itemLayout;
    }
}
