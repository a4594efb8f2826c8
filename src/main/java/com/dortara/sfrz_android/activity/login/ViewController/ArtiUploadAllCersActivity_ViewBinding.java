/*
 * Connects ArtiUploadAllCersActivity to its layout. The constructor looks up each required view by
 * id, assigns the ones the activity keeps as fields with a type check, and attaches a listener to
 * each of the seven clickable views. Each listener is built with this binding and the activity.
 * unbind reverses all of this and may run only once; because it clears target first, a second call
 * throws IllegalStateException.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class ArtiUploadAllCersActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is null after unbind, which is how a repeated unbind is detected.
     */
    private ArtiUploadAllCersActivity target;
    /**
     * These clickable views are kept only so unbind can detach their listeners. Five of them have
     * no field in the activity.
     */
    private View nextbtnView;
    private View huzhaolayView;
    private View frontidcardlayView;
    private View backidcardlayView;
    private View personheadlayView;
    private View personheadwithcardlayView;
    private View videolayView;

    public ArtiUploadAllCersActivity_ViewBinding(ArtiUploadAllCersActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the member in that error.
        target.frontcardview = Utils.findRequiredViewAsType(source, R.id.frontcardview, "field 'frontcardview'", ImageView.class);
        target.backcardview = Utils.findRequiredViewAsType(source, R.id.backcardview, "field 'backcardview'", ImageView.class);
        target.idcardlay = Utils.findRequiredViewAsType(source, R.id.idcardlay, "field 'idcardlay'", RelativeLayout.class);
        target.personheadview = Utils.findRequiredViewAsType(source, R.id.personheadview, "field 'personheadview'", ImageView.class);
        target.personheadwithcardview = Utils.findRequiredViewAsType(source, R.id.personheadwithcardview, "field 'personheadwithcardview'", ImageView.class);
        target.personlay = Utils.findRequiredViewAsType(source, R.id.personlay, "field 'personlay'", RelativeLayout.class);
        target.videoimgview = Utils.findRequiredViewAsType(source, R.id.videoimgview, "field 'videoimgview'", ImageView.class);
        target.vidioshowlay = Utils.findRequiredViewAsType(source, R.id.vidioshowlay, "field 'vidioshowlay'", RelativeLayout.class);
        // nextbtn is both a field and a click target, so the view is found once, cast for the
        // field and kept for its listener; huzhaolay below follows the same pattern.
        View view = Utils.findRequiredView(source, R.id.nextbtn, "field 'nextbtn' and method 'onViewClicked'");
        target.nextbtn = Utils.castView(view, R.id.nextbtn, "field 'nextbtn'", Button.class);
        this.nextbtnView = view;
        view.setOnClickListener(new ArtiUploadNextClickListener(this, target));
        target.huzhaoview = Utils.findRequiredViewAsType(source, R.id.huzhaoview, "field 'huzhaoview'", ImageView.class);
        View passportView = Utils.findRequiredView(source, R.id.huzhaolay, "field 'huzhaolay' and method 'onViewClicked'");
        target.huzhaolay = Utils.castView(passportView, R.id.huzhaolay, "field 'huzhaolay'", LinearLayout.class);
        this.huzhaolayView = passportView;
        passportView.setOnClickListener(new ArtiUploadPassportClickListener(this, target));
        target.mainlay = Utils.findRequiredViewAsType(source, R.id.mainlay, "field 'mainlay'", LinearLayout.class);
        // This view and the next four are click targets only, with no activity field, so only the
        // listener and the stored reference are set.
        View frontCardView = Utils.findRequiredView(source, R.id.frontidcardlay, "method 'onViewClicked'");
        this.frontidcardlayView = frontCardView;
        frontCardView.setOnClickListener(new ArtiUploadFrontCardClickListener(this, target));
        View backCardView = Utils.findRequiredView(source, R.id.backidcardlay, "method 'onViewClicked'");
        this.backidcardlayView = backCardView;
        backCardView.setOnClickListener(new ArtiUploadBackCardClickListener(this, target));
        View headView = Utils.findRequiredView(source, R.id.personheadlay, "method 'onViewClicked'");
        this.personheadlayView = headView;
        headView.setOnClickListener(new ArtiUploadHeadClickListener(this, target));
        View headWithCardView = Utils.findRequiredView(source, R.id.personheadwithcardlay, "method 'onViewClicked'");
        this.personheadwithcardlayView = headWithCardView;
        headWithCardView.setOnClickListener(new ArtiUploadHeadWithCardClickListener(this, target));
        View videoView = Utils.findRequiredView(source, R.id.videolay, "method 'onViewClicked'");
        this.videolayView = videoView;
        videoView.setOnClickListener(new ArtiUploadVideoClickListener(this, target));
    }

    @Override
    public void unbind() {
        ArtiUploadAllCersActivity target = this.target;
        if (target != null) {
            // target is cleared before the fields so that any later call fails the null check
            // above.
            this.target = null;
            target.frontcardview = null;
            target.backcardview = null;
            target.idcardlay = null;
            target.personheadview = null;
            target.personheadwithcardview = null;
            target.personlay = null;
            target.videoimgview = null;
            target.vidioshowlay = null;
            target.nextbtn = null;
            target.huzhaoview = null;
            target.huzhaolay = null;
            target.mainlay = null;
            // Listeners are removed so the views no longer reference the binding or the activity
            // after unbind.
            this.nextbtnView.setOnClickListener(null);
            this.nextbtnView = null;
            this.huzhaolayView.setOnClickListener(null);
            this.huzhaolayView = null;
            this.frontidcardlayView.setOnClickListener(null);
            this.frontidcardlayView = null;
            this.backidcardlayView.setOnClickListener(null);
            this.backidcardlayView = null;
            this.personheadlayView.setOnClickListener(null);
            this.personheadlayView = null;
            this.personheadwithcardlayView.setOnClickListener(null);
            this.personheadwithcardlayView = null;
            this.videolayView.setOnClickListener(null);
            this.videolayView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
