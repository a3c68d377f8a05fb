/*
 * Adapts the Matisse image picker's ImageEngine to Glide. Thumbnails are center-cropped to a
 * resize-by-resize square with a placeholder shown while loading, full images load at the
 * requested size, and the GIF variants use asGif so they stay animated.
 */
package cn.lornelor.cloudnanyang.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import cn.zhihu.matisse.engine.ImageEngine;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

public class MyGlideEngine implements ImageEngine {
      @Override
      public void loadThumbnail(Context context, int resize, Drawable placeholder, final ImageView imageView, Uri uri) {
          RequestOptions requestOptions = new RequestOptions()
                  .centerCrop()
                  .placeholder(placeholder) //加载中展示的图片
                  .override(resize, resize);
          // asBitmap decodes a still bitmap, so a GIF passed to this method shows a single frame.
          Glide.with(context)
                  .asBitmap()
                  .load(uri)
                  .apply(requestOptions)
                  .into(imageView);
      }


      @Override
      public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
          RequestOptions requestOptions = new RequestOptions()
                  .centerCrop()
                  .placeholder(placeholder)
                  .override(resize, resize);
          Glide.with(context)
                  .asGif()
                  .load(uri)
                  .apply(requestOptions)
                  .into(imageView);
      }

      @Override
      public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
          // HIGH priority asks Glide to run this request ahead of normal-priority ones such as the
          // thumbnails; no placeholder or crop is applied here.
          RequestOptions options = new RequestOptions()
                  .override(resizeX, resizeY)
                  .priority(Priority.HIGH);
          Glide.with(context)
                  .load(uri)
                  .apply(options)
                  .into(imageView);
      }


      @Override
      public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
          RequestOptions options = new RequestOptions()
                  .override(resizeX, resizeY);
          Glide.with(context)
                  .asGif()
                  .load(uri)
                  .apply(options)
                  .into(imageView);
      }

      @Override
      public boolean supportAnimatedGif() {
          // Returning true matches the asGif loads above, reporting that animated GIFs can be
          // displayed.
          return true;
      }
  }
