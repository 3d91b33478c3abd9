// Stand-in for what a native ad loader client loads with (ad unit id, listeners); empty for the fallback.
package h4;

public final class dr {
  String a;
  b40 b;
  en c;
}
