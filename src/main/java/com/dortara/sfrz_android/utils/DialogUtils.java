/*
 * Builds the app's dialogs and overlays: a non-cancelable AlertDialog with a custom view underlies
 * the auto-dismissing success dialog and the single-button warning dialog, while separate helpers
 * make a top snackbar, a toast and an unshown loading HUD.
 */
package com.dortara.sfrz_android.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.weslink.jsgz.R;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dortara.sfrz_android.publicview.ToastHelper;
import com.dortara.sfrz_android.publicview.Snacktopview.TopSnackbar;

public class DialogUtils {

    // dpToPix
    public static int dpToPx(Activity context, int dp) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Multiply before dividing so integer math keeps precision: 300 dp at densityDpi 480 gives
        // 300 * 480 / 160 = 900 px.
        return dp * dm.densityDpi / 160;
    }

    // 样式 1 提示信息
    public static void showSuccessDialog(Activity mContext, String message) {
        AlertDialog dialog;
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_recognition_success, null);
        dialog = createDialog(mContext, view, 0);
        TextView content = view.findViewById(R.id.content);
        content.setText(message);
        dialog.show();
        // The Handler uses the calling thread's looper, normally the main thread; the dialog
        // closes after 2 seconds.
        new Handler().postDelayed(new DismissDialogRunnable(dialog), 2 * 1000);
    }

    public static TopSnackbar showTopSnackbar(Activity context, String msg) {
        // Indefinite length keeps the snackbar up until the caller dismisses the returned
        // instance.
        TopSnackbar snackbar = TopSnackbar.make(context.getWindow().getDecorView(), msg, TopSnackbar.LENGTH_INDEFINITE);
        snackbar.getView().setBackgroundColor(context.getResources().getColor(R.color.color32a5fe));
        // Assumes the view's layout params are MarginLayoutParams; the margins and the 24 radius
        // are raw pixels, not dp.
        ViewGroup.LayoutParams lp = snackbar.getView().getLayoutParams();
        ((ViewGroup.MarginLayoutParams) lp).setMargins(16, 0, 16, 16);
        snackbar.getView().setLayoutParams(lp);
        // The background color set above is what gets converted here, so that call must come
        // first.
        GradientDrawable gd = toGradientDrawable(snackbar.getView().getBackground());
        if (gd != null) {
            gd.setCornerRadius(24);
            snackbar.getView().setBackgroundDrawable(gd);
        }

        snackbar.show();

        return snackbar;
    }

    // 创建AlertDialog
    public static AlertDialog createDialog(Activity mContext, View view, int width) {
        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.dialog)
                .create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Showing before setContentView lets the custom view replace the window content the dialog
        // builds on show; the returned dialog is already visible.
        dialog.show();    //显示
        dialog.getWindow().setContentView(view);    //添加自定义视图

        if (width > 0) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // A positive width is taken as dp and converted; height follows the content.
            params.width = dpToPx(mContext,width);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
        }

        return dialog;
    }

    public static void showToast(Context mContext, String message) {
        // The helper is initialized with the given context on every call before showing a short
        // toast.
        ToastHelper.initialize(mContext);
        ToastHelper.show(message, Toast.LENGTH_SHORT);
    }

    public static KProgressHUD createLoadingHud(Activity ctx) {
        ProgressBar progressBar = new ProgressBar(ctx);
        progressBar.setIndeterminateDrawable(ctx.getResources().getDrawable(R.drawable.progress_small));

        // The HUD is returned unshown; callers call show and dismiss themselves.
        return KProgressHUD.create(ctx)
                .setCancellable(false)
                .setCustomView(progressBar);
    }

    public static void showWarnDialog(Activity ctx, String text) {
        AlertDialog dialog;
        View view = LayoutInflater.from(ctx).inflate(R.layout.common_warn_alert, null);
        // Fixed 300 dp width; the cancel button and the shuxian view are hidden, leaving one
        // confirm button that closes the dialog.
        dialog = createDialog(ctx, view, 300);
        view.findViewById(R.id.cancelbtn).setVisibility(View.GONE);
        view.findViewById(R.id.shuxian).setVisibility(View.GONE);
        Button dialogButton = view.findViewById(R.id.shuerbtn);
        dialogButton.setText("确定");
        TextView contentView = view.findViewById(R.id.content);
        contentView.setText(text);
        dialog.show();
        dialogButton.setOnClickListener(new DismissDialogClickListener(dialog));
    }

    public static GradientDrawable toGradientDrawable(Drawable drawable) {
        GradientDrawable gd = null;
        // A GradientDrawable comes back as the same instance, a ColorDrawable as a new one of its
        // color, and anything else, null included, as null.
        if (drawable instanceof GradientDrawable) {
            gd = (GradientDrawable) drawable;
        } else if (drawable instanceof ColorDrawable) {
            int colorInt = ((ColorDrawable) drawable).getColor();
            gd = new GradientDrawable();
            gd.setColor(colorInt);
        }
        return gd;
    }
}
