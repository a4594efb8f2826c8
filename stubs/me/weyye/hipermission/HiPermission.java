// Stand-in for HiPermission (me.weyye.hipermission.HiPermission, no registry serves it): when a
// listed permission is missing it explains the request in a dialog (title, message, the items
// with their icons), then asks the platform and reports each result to the PermissionCallback.
package me.weyye.hipermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class HiPermission {

    private final Context context;
    private String title;
    private String msg;
    private List<PermissionItem> permissions = new ArrayList<>();
    private int animStyle;
    private int style;

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public HiPermission title(String title) {
        this.title = title;
        return this;
    }

    public HiPermission msg(String msg) {
        this.msg = msg;
        return this;
    }

    public HiPermission permissions(List<PermissionItem> permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Window animation of the explaining dialog. */
    public HiPermission animStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    /** Theme of the explaining dialog. */
    public HiPermission style(int style) {
        this.style = style;
        return this;
    }

    public void checkMutiPermission(final PermissionCallback callback) {
        final List<PermissionItem> missing = new ArrayList<>();
        for (PermissionItem item : permissions) {
            if (ContextCompat.checkSelfPermission(context, item.Permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(item);
            }
        }
        if (missing.isEmpty()) {
            callback.onFinish();
            return;
        }
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        list.setPadding(pad, pad / 2, pad, 0);
        for (PermissionItem item : missing) {
            TextView row = new TextView(context);
            row.setText(item.PermissionName);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setCompoundDrawablePadding(pad / 2);
            row.setCompoundDrawablesWithIntrinsicBounds(item.PermissionIconRes, 0, 0, 0);
            list.addView(row);
        }
        AlertDialog dialog = new AlertDialog.Builder(context, style)
                .setTitle(title)
                .setMessage(msg)
                .setView(list)
                .setPositiveButton("下一步", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        PermissionFragment.request((Activity) context, permissions, callback);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        callback.onClose();
                    }
                })
                .setCancelable(false)
                .create();
        if (animStyle != 0 && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(animStyle);
        }
        dialog.show();
    }
}
