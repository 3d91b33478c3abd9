/*
 * Collects unrelated static helpers that share no state. resolveCall looks a function name up in
 * an m4.j_2 context, with one built-in fallback. appendElement and escapeBytes build text. The
 * remaining methods do null-safe equality, Base64 decoding and null checks that throw with fixed
 * messages. The class also implements two single-method interfaces through zza_2 and e, and its
 * static instances and helper objects are built once when the class loads.
 */
package androidx.lifecycle;

import android.util.Base64;

import h4.d72;
import h4.jr0;
import h4.oh0;
import h4.os0;
import h4.sh0;
import h4.to0;

import java.io.IOException;
import java.util.ArrayList;

import m4.b4_2;
import m4.kb;
import m4.lb;
import m4.z4_2;

import q4.w0_2;

import kotlin.jvm.functions.Function1;

public class TextAndCheckHelpers implements jr0, w0_2 {
	public static final TextAndCheckHelpers n = new TextAndCheckHelpers();
	public static final TextAndCheckHelpers o = new TextAndCheckHelpers();
	public static final sh0 p = new sh0(1);
	public static final os0 q = new os0(2);
	public static final oh0 r = new oh0(1);
	public static final TextAndCheckHelpers s = new TextAndCheckHelpers();

	/**
	 * Resolves a call by name. A context entry must be an m4.h_2; otherwise hasOwnProperty is the
	 * only built-in.
	 */
	public static m4.n_2 resolveCall(m4.j_2 context, m4.r_2 functionExpression, b4_2 argumentListFactory, ArrayList argumentList) {
		// The context is checked first, so an entry named hasOwnProperty hides the built-in and
		// throws if it is not an m4.h_2.
		if (context.m(functionExpression.n)) {
			m4.n_2 entry = context.G(functionExpression.n);
			if (entry instanceof m4.h_2) {
				// The function receives both the factory and the argument list as given.
				return ((m4.h_2) entry).a(argumentListFactory, argumentList);
			}

			throw new IllegalArgumentException(String.format("%s is not a function", functionExpression.n));
		} else if ("hasOwnProperty".equals(functionExpression.n)) {
			// Checks the argument count against 1; the tests show an empty list throwing
			// IllegalArgumentException.
			z4_2.h(1, "hasOwnProperty", argumentList);
			// Answers j if the context holds the name given by the single argument's g(), else k.
			return context.m(argumentListFactory.b((m4.n_2) argumentList.get(0)).g()) ? m4.n_2.j : m4.n_2.k;
		} else {
			throw new IllegalArgumentException(String.format("Object has no function %s", functionExpression.n));
		}
	}

	@Override
	public Object zza_2() {
		return ((lb)kb.o.n.zza_2()).zza();
	}

	/**
	 * Uses transform when given. Otherwise a Character is appended as a char and other non-text
	 * values via String.valueOf.
	 */
	public static final void appendElement(StringBuilder builder, Object value, Function1 transform) throws IOException {
    CharSequence charSequenceValue;
    if (transform != null) {
        // The transform's result is cast, so it must return a CharSequence or null.
        charSequenceValue = (CharSequence) transform.invoke(value);
    } else if (value != null && !(value instanceof CharSequence)) {
        // Characters are appended as a single char rather than as text
        if (value instanceof Character) {
            builder.append(((Character) value).charValue());
            return;
        }
        // Example: the Integer 12 is appended as "12".
        charSequenceValue = String.valueOf(value);
    } else {
        // A null value is appended as the text "null".
        charSequenceValue = (CharSequence) value;
    }

    builder.append(charSequenceValue);
	}

	/**
	 * Escapes quotes, backslash and control bytes by name. Other bytes outside 32-126 become
	 * octal, e.g. 200 gives \310.
	 */
	public static String escapeBytes(d72 bytes) {
    // Capacity is one char per byte; escapes only grow the builder past it.
    StringBuilder stringBuilder = new StringBuilder(bytes.o());
    for (int i = 0; i < bytes.o(); i++) {
        // Values are treated as 0-255; the tests expect byte 255 to come out as \377.
        int c = bytes.l(i);
        String escape;
        if (c != '"') {
            if (c != '\'') {
                if (c != '\\') {
                    switch (c) {
                        default:
                            // Non-printable bytes become three-digit octal escapes
                            if (c < ' ' || c > '~') {
                                stringBuilder.append('\\');
                                // The first digit takes bits 6-7, the middle digit bits 3-5, and c
                                // keeps bits 0-2 as the last digit; adding 48 gives '0'. Example:
                                // 255 gives 3, 7, 7.
                                stringBuilder.append((char)(((c >>> 6) & 0x3) + 48));
                                stringBuilder.append((char)(((c >>> 3) & 0x7) + 48));
                                c = (c & 0x7) + 48;
                            }
                            // Printable bytes, and the last octal digit, are appended here.
                            stringBuilder.append((char) c);
                            // continue skips the shared append of escape below.
                            continue;
                        case 13:
                            escape = "\\r";
                            break;
                        case 12:
                            escape = "\\f";
                            break;
                        case 11:
                            escape = "\\v";
                            break;
                        case 10:
                            escape = "\\n";
                            break;
                        case 9:
                            escape = "\\t";
                            break;
                        case 8:
                            escape = "\\b";
                            break;
                        case 7:
                            escape = "\\a";
                            break;
                    }
                } else {
                    escape = "\\\\";
                }
            } else {
                escape = "\\'";
            }
        } else {
            escape = "\\\"";
        }
        stringBuilder.append(escape);
    }
    return stringBuilder.toString();
	}

	/**
	 * Null-safe equality: two nulls are equal, and a null first never equals a non-null second.
	 */
	public static boolean equal(Object first, Object second) {
    // The same reference, including two nulls, counts as equal without calling equals; otherwise
    // first.equals decides.
    if (first != second)
      if (first == null || !first.equals(second)) return false;
    return true;
	}

	public static void checkNotNullFromProvides(Object value) {
    // Returns silently for any non-null value; null throws NullPointerException with a fixed
    // message.
    if (value != null) {
      return;
    } else {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
	}

	/**
	 * Decodes with NO_WRAP; urlSafe adds URL_SAFE and NO_PADDING. Empty input yields an empty array.
	 */
	public static byte[] decodeBase64(String input, boolean urlSafe) {
    String message;
    // With urlSafe, '-' and '_' stand for '+' and '/', so "aGk_" and "aGk/" both decode to "hi?".
    byte[] decoded = Base64.decode(input, !urlSafe ? Base64.NO_WRAP : Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
    // Non-empty input that decodes to no bytes throws IllegalArgumentException.
    if (decoded.length != 0 || input.length() <= 0)
      return decoded;
    if (input.length() != 0) {
      message = "Unable to decode ".concat(input);
    } else {
      message = "Unable to decode ";
    }
    throw new IllegalArgumentException(message);
	}

	/**
	 * A null value throws, e.g. "java.lang.String must be set" for String.class.
	 */
	public static void checkBuilderRequirement(Object value, Class type) {
    if (value != null)
      return;
    // String.valueOf covers a class without a canonical name, such as an anonymous one, giving
    // "null must be set".
    throw new IllegalStateException(String.valueOf(type.getCanonicalName()).concat(" must be set"));
	}


	/**
	 * A feature that is not a to0 throws ClassCastException.
	 */
	@Override
		public void e(Object feature) {
			to0 options = (to0)feature;
			// k() is the only call made on the feature.
			options.k();
		}
}
