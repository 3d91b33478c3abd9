// Stand-in for Google Mobile Ads' client registry: ho.f.b is the client factory.
package h4;

public final class ho {
  public static final ho f = new ho();
  public final fo b = new fo();
}
