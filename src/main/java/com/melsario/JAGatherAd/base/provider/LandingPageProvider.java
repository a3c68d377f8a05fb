/*
 * A distinct FileProvider subclass with no added behavior; all file sharing comes from
 * FileProvider.
 */
package com.melsario.JAGatherAd.base.provider;

import androidx.core.content.FileProvider;

public class LandingPageProvider extends androidx.core.content.FileProvider{
}
