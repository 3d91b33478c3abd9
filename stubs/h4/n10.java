// Stand-in for Google Mobile Ads' mediation adapter creator.
package h4;

public final class n10 {}
