/*
 * Builds a share poster from an article detail and an optional news item, then either saves a
 * snapshot of the poster view to the gallery or shares through ShareSDK. onCreate fills in the
 * title, the cover and a QR code of the article link. It also collects the title, link, summary
 * and cover URL into shareMap, which both the horizontal platform adapter and onShare read. A tap
 * on a platform item routes by its type string either to savePoster or to a ShareSDK platform
 * name. Without the article detail the page closes at once.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.PosterShareQuickAdapter;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 文章海报（"articleDetail" 为 ArticleDetail.ResultBean，"newsItem" 为 NewsItem）：封面、标题与文章链接二维码，
 * 可保存到相册或分享文章到各平台
 */
public class PosterShareActivity extends BaseActivity {
    private View poster;
    /**
     * Shared by the adapter (through setShareInfo) and by onShare; keys are ShareSDKUtils
     * constants. The summary and image entries exist only when a news item was passed.
     */
    private final HashMap<String, String> shareMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_share);
        ScreenUtils.setStatusBarWhite(this);
        ArticleDetail.ResultBean detail = (ArticleDetail.ResultBean) getIntent().getSerializableExtra("articleDetail");
        NewsItem newsItem = (NewsItem) getIntent().getSerializableExtra("newsItem");
        if (detail == null) {
            finish();
            return;
        }
        // Prefers the share URL and falls back to the visit URL when it is null or empty. This one
        // link feeds both the QR code and the shared link.
        String url = TextUtils.isEmpty(detail.getShareUrl()) ? detail.getVisitUrl() : detail.getShareUrl();
        poster = findViewById(R.id.ll_img_bg);
        ((TextView) findViewById(R.id.tv_title)).setText(detail.getArticleTitle());
        if (newsItem != null) {
            Glide.with(this).load(newsItem.getDefaultCoverImg()).into((ImageView) findViewById(R.id.img_share_bg));
            shareMap.put(ShareSDKUtils.SHARE_TEXT_CONTENT, newsItem.getSummary());
            shareMap.put(ShareSDKUtils.SHARE_IMAGE_URL, newsItem.getDefaultCoverImg());
        }
        shareMap.put(ShareSDKUtils.SHARE_TITLE, detail.getArticleTitle());
        shareMap.put(ShareSDKUtils.SHARE_URL, url);
        ((ImageView) findViewById(R.id.img_ewm)).setImageBitmap(qrCode(url, ScreenUtils.dp2px(80)));
        findViewById(R.id.tv_finish).setOnClickListener(v -> finish());

        RecyclerView rcy = findViewById(R.id.rcy);
        rcy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        final PosterShareQuickAdapter.HorizontalAdapter adapter = new PosterShareQuickAdapter.HorizontalAdapter(new ArrayList<>());
        adapter.setDefaultData();
        // The map is handed over after setDefaultData and before the listener is set, so the
        // adapter already holds the filled map when the first click arrives.
        adapter.setShareInfo(shareMap);
        rcy.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> onShare(adapter.getData().get(position).getType()));
    }

    private void onShare(String type) {
        String platform;
        // "baocunbendi" saves locally and returns without sharing; every unrecognized type falls
        // through to Dingding.
        switch (type) {
            case "baocunbendi":
                savePoster();
                return;
            case "weixin":
                platform = Wechat.NAME;
                break;
            case "pengyouquan":
                platform = WechatMoments.NAME;
                break;
            case "weibo":
                platform = SinaWeibo.NAME;
                break;
            case "qq":
                platform = QQ.NAME;
                break;
            default:
                platform = Dingding.NAME;
                break;
        }
        new ShareSDKUtils(this).showShare(this, platform, shareMap);
    }

    private void savePoster() {
        // Width and height are clamped to at least 1 px because Bitmap.createBitmap throws for a
        // zero size, as happens when the poster has not been laid out yet.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, poster.getWidth()), Math.max(1, poster.getHeight()), Bitmap.Config.ARGB_8888);
        poster.draw(new Canvas(bitmap));
        ContentValues values = new ContentValues();
        // The timestamp in the display name keeps repeated saves distinct.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "poster_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // try-with-resources closes the stream before the success toast. Any exception from
            // insert, open or compress ends in the failure toast instead.
            try (OutputStream out = getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            showToast("已保存到相册");
        } catch (Exception e) {
            showToast("保存失败");
        }
    }

    private static Bitmap qrCode(String content, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
        try {
            // Null content is encoded as an empty string. The matrix is requested at size by size,
            // so each bitmap pixel reads exactly one matrix cell.
            BitMatrix matrix = new QRCodeWriter().encode(content == null ? "" : content, BarcodeFormat.QR_CODE, size, size);
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (Exception e) {
            // On any encoding failure the bitmap is wiped white, so the caller still gets a blank
            // image of the right size rather than an exception.
            bitmap.eraseColor(Color.WHITE);
        }
        return bitmap;
    }
}
