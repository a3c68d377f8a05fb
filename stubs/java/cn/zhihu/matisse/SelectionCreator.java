// Stand-in for the Matisse picker fork (cn.zhihu.matisse): picker options. Only the media types and the maximum
// count reach the stand-in picker; the look and capture options are accepted and ignored.
package cn.zhihu.matisse;

import android.content.Intent;

import java.util.Set;

import cn.zhihu.matisse.engine.ImageEngine;
import cn.zhihu.matisse.internal.entity.CaptureStrategy;
import cn.zhihu.matisse.ui.MatisseActivity;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator showSingleMediaType(boolean single) {
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) {
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator maxSize(long maxSize, String tip) {
        return this;
    }

    public SelectionCreator maxTime(long maxTime, String tip) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator theme(int themeId) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine engine) {
        return this;
    }

    /** The fork's variant that also passes the path chosen before; the stand-in picker ignores it. */
    public void forResult(int requestCode, String selectedPath) {
        forResult(requestCode);
    }

    public void forResult(int requestCode) {
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.mimeType;
        }
        Intent intent = new Intent(matisse.activity, MatisseActivity.class)
                .putExtra(MatisseActivity.EXTRA_MIME_TYPES, types)
                .putExtra(MatisseActivity.EXTRA_MAX, maxSelectable);
        // The options travel as intent extras here, while Matisse keeps them in its SelectionSpec
        // singleton.
        matisse.activity.startActivityForResult(intent, requestCode);
    }
}
