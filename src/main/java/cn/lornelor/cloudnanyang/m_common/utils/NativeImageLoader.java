/*
 * Loads bitmaps from file paths, content URIs and assets. The work runs on a five-thread pool, and
 * results go back to the UI thread through the stored Activity. One process-wide instance, created
 * by getInstance, holds an LRU memory cache keyed by path. It is sized in kilobytes to a quarter
 * of the maximum heap. Each decode makes two passes. The first reads only the image bounds,
 * computeScale then turns the requested width and height into a sample size, and the second pass
 * decodes the pixels. Only setImageviewBitmap and setImageFromAssets read and fill the cache. The
 * callback loaders always decode afresh.
 */
package cn.lornelor.cloudnanyang.m_common.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Point;
import android.net.Uri;
import android.widget.ImageView;

import androidx.collection.LruCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片缓存管理
 */
public class NativeImageLoader {

	/**
	 * Sizes are counted in KB on both sides. A 256 MB heap gives 262144 KB / 4 = 65536 KB of
	 * capacity.
	 */
	private LruCache<String, Bitmap> mMemoryCache;
	private static NativeImageLoader mInstance = null;
	private ExecutorService mImageThreadPool = Executors.newFixedThreadPool(5);
	/**
	 * The Activity from the first getInstance call, used for runOnUiThread, the asset manager and
	 * the content resolver.
	 */
	private Activity activity;

	private NativeImageLoader(Activity activity) {
		this.activity = activity;
		// 获取应用程序最大可用内存
		final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024) / 4;
		// 设置图片缓存大小为程序最大可用内存的1/4
		mMemoryCache = new LruCache<String, Bitmap>(maxMemory) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				// For example, a 1000x1000 ARGB_8888 bitmap has 4000 row bytes, so 4000 * 1000 /
				// 1024 = 3906 KB.
				return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
			}
		};
	}


	public static NativeImageLoader getInstance(Activity activity) {
		// The instance is created only when none exists, so the activity passed on later calls is
		// ignored.
		if (mInstance == null) {
			mInstance = new NativeImageLoader(activity);
		}
		return mInstance;
	}

	public void setImageviewBitmap(final String path,
								   final ImageView imageView, final Point mPoint,
								   final NativeImageCallBack callBack) {

		// The cache key is the path alone, so a later request for the same path at another size
		// gets the bitmap decoded first.
		Bitmap bitmap = getBitmapFromMemCache(path);

		// callBack is never used.
		if (bitmap == null) {
			mImageThreadPool.execute(new Runnable() {

				@Override
				public void run() {
					// A null point becomes 0x0, and computeScale turns that into a sample size of
					// 1, meaning full resolution.
					final Bitmap bitmap = decodeThumbBitmapForFile(path, mPoint == null ? 0
							: mPoint.x, mPoint == null ? 0 : mPoint.y);

					activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });

					// Runs on the worker thread after the UI update is posted. Null results and
					// paths already cached are not stored.
					addBitmapToMemoryCache(path, bitmap);
				}
			});
		} else {
			imageView.setImageBitmap(bitmap);
		}
	}


	public void loadFileBitmapCallback(final String path, final Point point,
									   final NativeImageCallBack callBack) {
		mImageThreadPool.execute(new Runnable() {

			@Override
			public void run() {
				final Bitmap bitmap = decodeThumbBitmapForFile(path, point == null ? 0 : point.x,
						point == null ? 0 : point.y);

				activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The callback always runs on the UI thread and may receive a null bitmap
                        // when decoding fails.
                        callBack.onImageLoader(bitmap, path);
                    }
                });
			}
		});
	}

	public void loadAssetsBitmapCallback(final String path, final Point point, final NativeImageCallBack callBack) {
		mImageThreadPool.execute(new Runnable() {

			@Override
			public void run() {
				final Bitmap bitmap = decodeThumbBitmapForAssets(path,
						point == null ? 0 : point.x, point == null ? 0
								: point.y);

				activity.runOnUiThread(new Runnable() {
                    public void run() {
                        callBack.onImageLoader(bitmap, path);
                    }
                });

			}
		});
	}

	public void setImageFromAssets(final String path, final ImageView imgView) {
		Bitmap bitmap = getBitmapFromMemCache(path);

		if (bitmap == null) {
			mImageThreadPool.execute(new Runnable() {

				@Override
				public void run() {
					// Always decoded at full size, since 0x0 makes computeScale return 1.
					final Bitmap bitmap = decodeThumbBitmapForAssets(path, 0, 0);
					// Cached before the UI update is posted, unlike setImageviewBitmap.
					addBitmapToMemoryCache(path, bitmap);

					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							imgView.setImageBitmap(bitmap);
						}
					});

				}
			});
		} else {
			imgView.setImageBitmap(bitmap);
		}
	}

	private void addBitmapToMemoryCache(String key, Bitmap bitmap) {
		if (getBitmapFromMemCache(key) == null) {
			if(bitmap !=null)
			   mMemoryCache.put(key, bitmap);
		}
	}

	public void compressBitmap(String path, int qualities)
	{
		File file =new File(path);
	}

	private Bitmap getBitmapFromMemCache(String key) {
		return mMemoryCache.get(key);
	}

	/**
	 * 从文件路径解析
	 * @param pathName
	 * @param reqWidth
	 * @param reqHeight
	 * @return
	 */
	public Bitmap decodeThumbBitmapForFile(String pathName, int reqWidth, int reqHeight) {

		Options options = new Options();
		// With this flag the first decode fills only outWidth and outHeight and returns no pixels.
		options.inJustDecodeBounds = true;

		BitmapFactory.decodeFile(pathName, options);
		options.inSampleSize = computeScale(options, reqWidth, reqHeight);
		options.inJustDecodeBounds = false;
        Bitmap mBitmap = BitmapFactory.decodeFile(pathName, options);
		return mBitmap;
	}
	
	/**
	 * 从文件路径Uri解析
	 */
	public Bitmap decodeThumbBitmapFromUri(Uri data, int reqWidth, int reqHeight) {
		
		Bitmap bitmap = null;
		Options options = new Options();
		options.inJustDecodeBounds = true;
		try {
		
			// The bounds pass consumes the stream, so a second stream is opened for the pixel
			// decode below.
			BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(data), null, options);
			
			options.inSampleSize = computeScale(options, reqWidth, reqHeight);
			options.inJustDecodeBounds = false;
			bitmap = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(data),null, options);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * 获取位图所占字节数
	 * @param bitmap
	 */
	public long getBitmapsize(Bitmap bitmap) {
		return bitmap.getByteCount();
	}

	/**
	 * 从assets解析
	 */
	private Bitmap decodeThumbBitmapForAssets(String path, int reqWidth, int reqHeight) {

		Options options = new Options();
		options.inJustDecodeBounds = true;
		InputStream stream = null;
		Bitmap bitmap = null;

		try {
			// If opening fails, stream stays null and the method returns null. computeScale then
			// sees no bounds.
			stream = activity.getAssets().open(path);
			BitmapFactory.decodeStream(stream, null, options);
		} catch (IOException e) {
			e.printStackTrace();
		}

		options.inSampleSize = computeScale(options, reqWidth, reqHeight);
		options.inJustDecodeBounds = false;

		if (stream != null) {
			try {
				// Rewinds the asset stream that the bounds pass consumed, so the same stream can
				// be decoded again.
				stream.reset();
				bitmap = BitmapFactory.decodeStream(stream, null, options);
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return bitmap;
	}

	/**
	 * 计算图片的缩放值
	 *
	 * @param options
	 * @param reqWidth
	 * @param reqHeight
	 * @return
	 */
	public static int computeScale(Options options, int reqWidth, int reqHeight) {

		// A zero in either dimension means no scaling.
		if (reqWidth == 0||reqHeight == 0) {
			return 1;
		}

		int inSampleSize = 1;

		final int width = options.outWidth;
		final int height = options.outHeight;

		if (width > reqWidth || height > reqWidth) {

			// Each ratio is rounded, and the larger one wins. A 4000x3000 image at 800x600 gives 5
			// and 5, so the result is 5. A 1000x3000 image at 500x500 gives 2 and 6, so the result
			// is 6.
			final int widthScale = Math.round((float) width / (float) reqWidth);
			final int heightScale = Math.round((float) height / (float) reqHeight);
			// 取宽高比例较大的那个
			inSampleSize = widthScale < heightScale ? heightScale : widthScale;

			// Rounding can produce 0 when a side is under half the request, and a sample size of 0
			// is replaced by 1.
			if (inSampleSize == 0)
				inSampleSize = 1;
		}
		LogUtils.i("jfdlksajflkdaj", width+"--------"+height+"----inSampleSize=="+inSampleSize);
		return inSampleSize;
	}

	/**
	 * Used by the callback loaders, and called on the UI thread with the decoded bitmap, which may
	 * be null, and the path it came from.
	 */
	public static interface NativeImageCallBack {
		public void onImageLoader(Bitmap bitmap, String path);
	}

}
