// Stand-in for Google Mobile Ads' ad client factory.
package h4;

public final class fo {}
