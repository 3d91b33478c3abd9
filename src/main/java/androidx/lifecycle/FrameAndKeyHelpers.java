/*
 * Gathers static helpers that share no state: a key-template lookup in the tz1.g registry, a
 * frame-header check with the block-size decoder it calls, and a close helper that keeps a pending
 * exception. It also holds a wall clock and a delegating zza_2 for the two implemented interfaces.
 * checkFrameHeader and readFrameBlockSize read through the same v8_2 cursor, and each read
 * advances data.b. So the number, block-size extension, rate extension and checksum must be read
 * in exactly that order. rethrow lets checked exceptions leave methods that do not declare them.
 */
package androidx.lifecycle;

import com.karumi.dexter.R;

import h4.bz1;
import h4.g9;
import h4.gi2;
import h4.ii2;
import h4.tz1;
import h4.v8_2;

import java.io.Closeable;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.ExceptionsKt;

import m4.d9;
import m4.e9;
import m4.ja;

import q4.w0_2;

import h7.a_2;

public final class FrameAndKeyHelpers implements a_2, w0_2 {

   /**
    * Shared instance; the clock method a() is reached through it.
    */
   public static final FrameAndKeyHelpers n = new FrameAndKeyHelpers();
   public static final d9 o = new d9();
   public static final e9 p = new e9();
   /**
    * Attribute ids for card styling, filled in by the static block below.
    */
   public static final int[] CARD_VIEW_ATTRS;
   public static final FrameAndKeyHelpers r;


   static {
      // Entries are positional, so inserting or reordering changes what each index into CARD_VIEW_ATTRS
      // means.
      int[] attrs = new int[]{
         android.R.attr.minWidth,
         android.R.attr.minHeight,
         R.attr.cardBackgroundColor,
         R.attr.cardCornerRadius,
         R.attr.cardElevation,
         R.attr.cardMaxElevation,
         R.attr.cardPreventCornerOverlap,
         R.attr.cardUseCompatPadding,
         R.attr.contentPadding,
         R.attr.contentPaddingBottom,
         R.attr.contentPaddingLeft,
         R.attr.contentPaddingRight,
         R.attr.contentPaddingTop
      };
      CARD_VIEW_ATTRS = attrs;
      // Created after CARD_VIEW_ATTRS, as a second instance distinct from n.
      r = new FrameAndKeyHelpers();
   }


   public FrameAndKeyHelpers() {
   }

   public FrameAndKeyHelpers(int i) {
   }

   /**
    * Looks up a key template by name. An unknown name throws GeneralSecurityException, which
    * rethrow passes on unchecked.
    */
   public static bz1 getKeyTemplate(String name) {
      try {
         Class<tz1> lockClass = tz1.class;
         ConcurrentHashMap templates;
         Map map;
         // The registry is read under the tz1 class lock; the unmodifiable wrapper is a live view
         // of the map, not a copy.
         synchronized (lockClass) {
            templates = tz1.g;
            map = Collections.unmodifiableMap(templates);
         }
         if (!map.containsKey(name)) {
            throw new GeneralSecurityException(name.length() != 0 ? "cannot find key template: ".concat(name)
                  : "cannot find key template: ");
         }
         Map snapshot;
         synchronized (lockClass) {
            snapshot = Collections.unmodifiableMap(templates);
         }
         return (bz1) snapshot.get(name);
      } catch (Throwable e) {
         // Any failure, including the GeneralSecurityException above, is rethrown as it is.
         throw rethrow(e);
      }
   }


   /**
    * Checks that data holds a header matching metadata and stores a number in holder.a. holder.a
    * may be set even when false is returned.
    */
   public static boolean checkFrameHeader(v8_2 data, ii2 metadata, int expectedMarker, gi2 holder) {
      // Offset of the first header byte, kept so the checksum loop can start there after every
      // later read has moved data.b.
      int start = data.b;
      // Example: header 0xFFF8C918 gives marker 0xFFF8, block-size key 12, rate key 9, channel key
      // 1 and bits key 4.
      long header = data.v();
      // The bits above 16 must equal expectedMarker. Their low bit decides whether number is
      // scaled.
      long marker = header >>> 16;
      if (marker != (long) expectedMarker) {
         return false;
      } else {
         boolean blockingBit;
         if ((marker & 1L) == 1L) {
            blockingBit = true;
         } else {
            blockingBit = false;
         }

         // Layout: bits 12-15 block size key, 8-11 rate key, 4-7 channel key, 1-3 bits key; bit 0
         // must be 0.
         int blockSizeKey = (int) (header >> 12 & 0xfL);
         int sampleRateKey = (int) (header >> 8 & 0xfL);
         int channelKey = (int) (header >> 4 & 0xfL);
         int bitsKey = (int) (header >> 1 & 7L);
         // Keys 0-7 mean key+1 channels and must match metadata.g. Keys 8-10 require exactly 2,
         // and higher keys reject.
         if (channelKey <= 7) {
            // Example: channel key 1 passes only when metadata.g is 2.
            if (channelKey != metadata.g - 1) {
               return false;
            }
         } else {
            if (channelKey > 10 || metadata.g != 2) {
               return false;
            }
         }

         // Bits key 0 defers to metadata; any other value must equal metadata.i.
         if (bitsKey != 0 && bitsKey != metadata.i) {
            return false;
         } else if ((header & 1L) == 1L) {
            return false;
         } else {
            boolean numberRead;
            // The labelled block lets a failed read leave holder untouched and jump to the
            // rejection below.
            label54:
            {
               numberRead = true;

               long number;
               try {
                  // A NumberFormatException from h() rejects the header instead of propagating.
                  number = data.h();
               } catch (NumberFormatException e) {
                  numberRead = false;
                  break label54;
               }

               if (!blockingBit) {
                  // Example: number 3 with metadata.b 4096 stores 12288.
                  number *= (long) metadata.b;
               }

               holder.a = number;
            }

            if (!numberRead) {
               return false;
            } else {
               // Read after the number because keys 6 and 7 consume one or two more bytes from the
               // cursor.
               int blockSize = readFrameBlockSize(blockSizeKey, data);
               // Rejects an unknown key (-1) or a size above metadata.b.
               if (blockSize != -1 && blockSize <= metadata.b) {
                  int sampleRate = metadata.e;
                  // Rate key 0 defers to metadata and 1-11 must equal metadata.f. Key 12 reads
                  // kHz, 13 Hz, 14 tens of Hz, and 15 rejects.
                  if (sampleRateKey != 0) {
                     if (sampleRateKey <= 11) {
                        if (sampleRateKey != metadata.f) {
                           return false;
                        }
                     } else if (sampleRateKey == 12) {
                        // Example: an extra byte of 48 matches a sampleRate of 48000.
                        if (data.q() * 1000 != sampleRate) {
                           return false;
                        }
                     } else {
                        if (sampleRateKey > 14) {
                           return false;
                        }

                        // Example: key 14 with r() giving 4410 matches 44100; key 13 compares the
                        // value unscaled.
                        int rate = data.r();
                        if ((sampleRateKey == 14 ? rate * 10 : rate) != sampleRate) {
                           return false;
                        }
                     }
                  }

                  // Read last, so data.b now points just past the checksum byte.
                  int checksum = data.q();
                  int end = data.b;
                  byte[] bytes = data.a;
                  // The last byte read is the checksum itself, so the loop stops just before it.
                  int last = end - 1;
                  int computed = 0;
                  // Table-driven checksum over the header bytes, excluding the checksum byte
                  for (; start < last; start++) {
                     // Masking with 0xff turns negative bytes into indexes 128-255.
                     computed = g9.k[computed ^ bytes[start] & 0xff];
                  }
                  if (checksum == computed) {
                     return true;
                  }
               }

               return false;
            }
         }
      }
   }

   /**
    * Key 1 gives 192 and 2-5 give 576..4608. Keys 6 and 7 read a value plus one, 8-15 give
    * 256..32768, anything else -1.
    */
   public static int readFrameBlockSize(int key, v8_2 data) {
      switch (key) {
         case 1:
            return 192;
         case 2:
         case 3:
         case 4:
         case 5:
            // Example: key 3 gives 576 << 1 = 1152, and key 5 gives 4608.
            return 576 << key - 2;
         case 6:
            // q() reads one unsigned byte, so sizes range from 1 to 256; 0xFF gives 256.
            return data.q() + 1;
         case 7:
            // r() reads two bytes, high byte first, so 0x0FFF gives 4096.
            return data.r() + 1;
         case 8:
         case 9:
         case 10:
         case 11:
         case 12:
         case 13:
         case 14:
         case 15:
            // Example: key 12 gives 256 << 4 = 4096.
            return 256 << key - 8;
         default:
            return -1;
      }
   }

   @Override
   public Object zza_2() {
      return ja.o.zza_2().l();
   }

   /**
    * Wall-clock milliseconds, so values can jump when the system clock changes.
    */
   @Override
   public final long a() {
      return System.currentTimeMillis();
   }

   /**
    * Closes a non-null closeable. If exception is set, a close failure is added to it as suppressed
    * rather than replacing it.
    */
   public static final void closeFinally(Closeable closeable, Throwable exception) {
      try {
         if (closeable != null) {
            // Without a pending exception, a close failure propagates to the caller.
            if (exception == null) {
               closeable.close();
            } else {
               try {
                  closeable.close();
               } catch (Throwable suppressed) {
                  ExceptionsKt.addSuppressed(exception, suppressed);
               }
            }
         }
      } catch (Throwable e) {
         // Rethrown unchanged, so an IOException from close reaches the caller even though none is
         // declared.
         throw rethrow(e);
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
       // The cast to T is erased, so the original throwable is what gets thrown; the
       // RuntimeException return type only lets callers write throw rethrow(e).
       throw (T)x;
   }
}
