// Stand-in for the Glide 3 API shaded into the Lebo (hpplay) SDK: a load request (signature, size, bitmap or drawable) run by Glide 4.
package com.hpplay.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.hpplay.glide.request.target.SimpleTarget;
import com.hpplay.glide.signature.StringSignature;

public class DrawableTypeRequest {
    private final Context mContext;
    private final String mModel;
    private RequestOptions mOptions = new RequestOptions();

    DrawableTypeRequest(Context context, String model) {
        mContext = context;
        mModel = model;
    }

    /** Glide 4 picks the bitmap form from the target, so this only keeps the chain. */
    public DrawableTypeRequest asBitmap() {
        return this;
    }

    public DrawableTypeRequest signature(StringSignature signature) {
        mOptions = mOptions.signature(new ObjectKey(signature.toString()));
        return this;
    }

    public DrawableTypeRequest override(int width, int height) {
        mOptions = mOptions.override(width, height);
        return this;
    }

    public void into(ImageView view) {
        com.bumptech.glide.Glide.with(mContext).load(mModel).apply(mOptions).into(view);
    }

    public void into(final SimpleTarget<Bitmap> target) {
        com.bumptech.glide.Glide.with(mContext).asBitmap().load(mModel).apply(mOptions).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The animation argument is always null here, whereas Glide 3 hands targets a
                // GlideAnimation object.
                target.onResourceReady(resource, null);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // The exception is always null here; Glide 3 passes the failure cause.
                target.onLoadFailed(null, errorDrawable);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
