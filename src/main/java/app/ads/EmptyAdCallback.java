/*
 * Video callback with an empty a(), which populateAdView registers for ads with video.
 */
package app.ads;

import d3.q_2;

public final class EmptyAdCallback extends q_2.a_2 {
   @Override
   public void a() {}
}
