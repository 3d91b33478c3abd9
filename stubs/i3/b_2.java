// Stand-in for Google Mobile Ads' OnInitializationCompleteListener.
package i3;

public interface b_2 {
  void a();
}
