// Stand-in for the TUIPlayerKit core: marks an int that holds the source data type (1 vod, 2 live, 3 custom).
package com.tencent.qcloud.tuiplayer.core.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TUISourceDataType {
}
