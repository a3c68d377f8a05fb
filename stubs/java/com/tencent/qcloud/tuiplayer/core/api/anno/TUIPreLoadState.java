// Stand-in for the TUIPlayerKit core: marks an int that holds the preload state of a source.
package com.tencent.qcloud.tuiplayer.core.api.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TUIPreLoadState {
}
