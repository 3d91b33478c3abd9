// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: b(error) failed, d(ad) loaded.
package m3;

import d3.k_2;

public interface b_2 {
  void b(k_2 error);

  void d(Object ad);
}
