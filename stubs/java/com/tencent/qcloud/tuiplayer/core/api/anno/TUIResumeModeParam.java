// Stand-in for the TUIPlayerKit core: marks an int that holds the resume mode (0 none, 1 last played, 2 every source).
package com.tencent.qcloud.tuiplayer.core.api.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TUIResumeModeParam {
}
