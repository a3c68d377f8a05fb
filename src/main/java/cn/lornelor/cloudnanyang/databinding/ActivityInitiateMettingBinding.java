/*
 * Binds the views of the activity_initiate_metting layout to typed, final fields, with
 * ConstraintLayout as the root type. Both inflate overloads end in bind, which looks up each
 * required ID under the root in a fixed order. bind stops at the first ID it cannot find and
 * throws; only when all are found does it call the private constructor. The object then just
 * returns the stored references and does no further lookups.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/**
 * Every field is a direct view reference, and none is a nested binding, so bind does no
 * second-level binding. Instances come only from bind because the constructor is private.
 */
public final class ActivityInitiateMettingBinding implements ViewBinding {
    /**
     * Kept private and typed ConstraintLayout; getRoot returns it under that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only Button. bind assigns the generic lookup straight into this type, so a view of
     * another class under btn_jrhy would fail with a ClassCastException rather than a null.
     */
    @NonNull
    public final Button btnJrhy;

    @NonNull
    public final EditText edtHyzt;

    @NonNull
    public final ImageView imgLz;

    @NonNull
    public final ImageView imgMkf;

    @NonNull
    public final ImageView imgSxt;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout llLz;

    @NonNull
    public final LinearLayout llMkf;

    @NonNull
    public final LinearLayout llSxt;

    @NonNull
    public final RelativeLayout titlebar;

    @NonNull
    public final TextView titletext;

    @NonNull
    public final ImageView toleftImg;

    /**
     * tvCode1 to tvCode4 are separate fields, not an array. Each is found by its own ID in bind,
     * and each ID is required.
     */
    @NonNull
    public final TextView tvCode1;

    @NonNull
    public final TextView tvCode2;

    @NonNull
    public final TextView tvCode3;

    @NonNull
    public final TextView tvCode4;

    @NonNull
    public final TextView tvCz;

    @NonNull
    public final TextView tvHybh;

    @NonNull
    public final TextView tvHysj;

    @NonNull
    public final TextView tvHyzt;

    @NonNull
    public final TextView tvLz;

    @NonNull
    public final TextView tvMkf;

    @NonNull
    public final TextView tvSxt;

    /**
     * Many parameters in a row are TextViews, so reordering an argument in bind would still
     * compile and silently swap views. The order here must match the call in bind.
     */
    private ActivityInitiateMettingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnJrhy,
            @NonNull EditText edtHyzt, @NonNull ImageView imgLz, @NonNull ImageView imgMkf,
            @NonNull ImageView imgSxt, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llLz,
            @NonNull LinearLayout llMkf, @NonNull LinearLayout llSxt, @NonNull RelativeLayout titlebar,
            @NonNull TextView titletext, @NonNull ImageView toleftImg, @NonNull TextView tvCode1,
            @NonNull TextView tvCode2, @NonNull TextView tvCode3, @NonNull TextView tvCode4, @NonNull TextView tvCz,
            @NonNull TextView tvHybh, @NonNull TextView tvHysj, @NonNull TextView tvHyzt, @NonNull TextView tvLz,
            @NonNull TextView tvMkf, @NonNull TextView tvSxt) {
        this.rootView = rootView;
        this.btnJrhy = btnJrhy;
        this.edtHyzt = edtHyzt;
        this.imgLz = imgLz;
        this.imgMkf = imgMkf;
        this.imgSxt = imgSxt;
        this.linearLayout2 = linearLayout2;
        this.llLz = llLz;
        this.llMkf = llMkf;
        this.llSxt = llSxt;
        this.titlebar = titlebar;
        this.titletext = titletext;
        this.toleftImg = toleftImg;
        this.tvCode1 = tvCode1;
        this.tvCode2 = tvCode2;
        this.tvCode3 = tvCode3;
        this.tvCode4 = tvCode4;
        this.tvCz = tvCz;
        this.tvHybh = tvHybh;
        this.tvHysj = tvHysj;
        this.tvHyzt = tvHyzt;
        this.tvLz = tvLz;
        this.tvMkf = tvMkf;
        this.tvSxt = tvSxt;
    }

    /**
     * Narrowed from the interface's View to ConstraintLayout, so callers can use
     * constraint-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching. The root's layout params are therefore not generated
     * from any parent, and the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityInitiateMettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInitiateMettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false; a non-null parent only supplies layout params to the
        // inflated root.
        View root = inflater.inflate(R.layout.activity_initiate_metting, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Whichever way the root was created, bind validates it, so a layout missing a required ID
        // fails here.
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout and must contain every required ID among its
     * descendants; otherwise this throws instead of returning.
     */
    @NonNull
    public static ActivityInitiateMettingBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break, it holds the ID that was not found.
        int id;
        // Any null lookup breaks out of this labeled block to the throw below it. The return
        // inside is reached only when every view was found.
        missingId: {
            id = R.id.btn_jrhy;
            // The first miss decides the error. For example, if btn_jrhy through img_sxt are found
            // but linearLayout2 is not, the block is left with id equal to R.id.linearLayout2, and
            // the message names it regardless of later IDs.
            Button btnJrhy = ViewBindings.findChildViewById(rootView, id);
            if (btnJrhy == null) {
                break missingId;
            }

            id = R.id.edt_hyzt;
            EditText edtHyzt = ViewBindings.findChildViewById(rootView, id);
            if (edtHyzt == null) {
                break missingId;
            }

            id = R.id.img_lz;
            ImageView imgLz = ViewBindings.findChildViewById(rootView, id);
            if (imgLz == null) {
                break missingId;
            }

            id = R.id.img_mkf;
            ImageView imgMkf = ViewBindings.findChildViewById(rootView, id);
            if (imgMkf == null) {
                break missingId;
            }

            id = R.id.img_sxt;
            ImageView imgSxt = ViewBindings.findChildViewById(rootView, id);
            if (imgSxt == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.ll_lz;
            LinearLayout llLz = ViewBindings.findChildViewById(rootView, id);
            if (llLz == null) {
                break missingId;
            }

            id = R.id.ll_mkf;
            LinearLayout llMkf = ViewBindings.findChildViewById(rootView, id);
            if (llMkf == null) {
                break missingId;
            }

            id = R.id.ll_sxt;
            LinearLayout llSxt = ViewBindings.findChildViewById(rootView, id);
            if (llSxt == null) {
                break missingId;
            }

            id = R.id.titlebar;
            RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.titletext;
            TextView titletext = ViewBindings.findChildViewById(rootView, id);
            if (titletext == null) {
                break missingId;
            }

            id = R.id.toleftImg;
            ImageView toleftImg = ViewBindings.findChildViewById(rootView, id);
            if (toleftImg == null) {
                break missingId;
            }

            id = R.id.tv_code1;
            TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode1 == null) {
                break missingId;
            }

            id = R.id.tv_code2;
            TextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode2 == null) {
                break missingId;
            }

            id = R.id.tv_code3;
            TextView tvCode3 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode3 == null) {
                break missingId;
            }

            id = R.id.tv_code4;
            TextView tvCode4 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode4 == null) {
                break missingId;
            }

            id = R.id.tv_cz;
            TextView tvCz = ViewBindings.findChildViewById(rootView, id);
            if (tvCz == null) {
                break missingId;
            }

            id = R.id.tv_hybh;
            TextView tvHybh = ViewBindings.findChildViewById(rootView, id);
            if (tvHybh == null) {
                break missingId;
            }

            id = R.id.tv_hysj;
            TextView tvHysj = ViewBindings.findChildViewById(rootView, id);
            if (tvHysj == null) {
                break missingId;
            }

            id = R.id.tv_hyzt;
            TextView tvHyzt = ViewBindings.findChildViewById(rootView, id);
            if (tvHyzt == null) {
                break missingId;
            }

            id = R.id.tv_lz;
            TextView tvLz = ViewBindings.findChildViewById(rootView, id);
            if (tvLz == null) {
                break missingId;
            }

            id = R.id.tv_mkf;
            TextView tvMkf = ViewBindings.findChildViewById(rootView, id);
            if (tvMkf == null) {
                break missingId;
            }

            id = R.id.tv_sxt;
            TextView tvSxt = ViewBindings.findChildViewById(rootView, id);
            if (tvSxt == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root of another type. It runs only after
            // every lookup succeeded, so a missing ID is reported first.
            return new ActivityInitiateMettingBinding((ConstraintLayout) rootView, btnJrhy, edtHyzt, imgLz, imgMkf,
                    imgSxt, linearLayout2, llLz, llMkf, llSxt, titlebar, titletext, toleftImg, tvCode1, tvCode2,
                    tvCode3, tvCode4, tvCz, tvHybh, tvHysj, tvHyzt, tvLz, tvMkf, tvSxt);
        }
        // getResourceName converts the numeric ID into its package:type/entry name, so the message
        // identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException; callers that need to recover must
        // catch it around inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
