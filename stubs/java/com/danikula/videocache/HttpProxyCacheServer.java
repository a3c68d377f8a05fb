// Stand-in for AndroidVideoCache (com.danikula.videocache): no local proxy runs and nothing is cached;
// the builder settings are accepted.
package com.danikula.videocache;

import android.content.Context;

import java.io.File;

public class HttpProxyCacheServer {
    private HttpProxyCacheServer() {
    }

    /**
     * Settings are dropped here; the library's builder stores them.
     */
    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder cacheDirectory(File cacheRoot) {
            return this;
        }

        public Builder maxCacheFilesCount(int count) {
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
