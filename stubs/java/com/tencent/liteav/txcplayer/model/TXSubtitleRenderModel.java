// Stand-in for the Tencent LiteAV SDK's TXSubtitleRenderModel: subtitle style settings.
package com.tencent.liteav.txcplayer.model;

public class TXSubtitleRenderModel {
}
