// Stand-in for DanmakuFlameMaster's DanmakuLoaderFactory: gives a loader that keeps the raw bytes of a Bilibili-style XML stream.
package master.flame.danmaku.danmaku.loader.android;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.parser.IDataSource;

public class DanmakuLoaderFactory {
    public static final String TAG_BILI = "bili";

    /** A loader for TAG_BILI; null for any other tag. */
    public static ILoader create(String tag) {
        // The library also gives a loader for its acfun tag; here only bili gets one, and every
        // other tag gives null.
        if (!TAG_BILI.equalsIgnoreCase(tag)) {
            return null;
        }
        return new ILoader() {
            private IDataSource<byte[]> mSource;

            @Override
            public IDataSource<?> getDataSource() {
                return mSource;
            }

            @Override
            public void load(InputStream in) throws IllegalDataException {
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                    final byte[] data = out.toByteArray();
                    mSource = new IDataSource<byte[]>() {
                        @Override
                        public byte[] data() {
                            return data;
                        }

                        @Override
                        public void release() {
                        }
                    };
                } catch (IOException e) {
                    throw new IllegalDataException(e);
                }
            }
        };
    }
}
