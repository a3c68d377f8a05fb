// Stand-in for the TUIPlayerKit core: marks an int that holds the preload type.
package com.tencent.qcloud.tuiplayer.core.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PreloadType {
}
