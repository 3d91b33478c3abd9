// Stand-in for Google Mobile Ads' MediaView: a FrameLayout that keeps the media content set on it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import h4.zq;

public final class MediaView extends FrameLayout {
  private zq mediaContent;

  public MediaView(Context context) {
    super(context);
  }

  public MediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Only keeps the content; the Google Mobile Ads MediaView also displays its image or video.
   */
  public void setMediaContent(zq mediaContent) {
    this.mediaContent = mediaContent;
  }
}
