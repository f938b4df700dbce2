/*
 * Implements six callback and supplier interfaces, where the kind given to the constructor affects
 * only get. It also holds unrelated static helpers: a binary search over a newline-separated byte
 * record, packing and reading 15-bit fields in a long, filtering and length-prefix encoding of
 * protocol lists, and replacing a view group's single child. Most interface methods return fixed
 * answers or do nothing. logResult turns install result codes into log lines.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProfileInstallerHelper implements KindSupplier, HitTestFilter, InstallResultListener, ScrollCallback, NodeMatcher, ElementKey {
   public final int kind;

   public ProfileInstallerHelper(int item) {
      this.kind = item;
   }

   // Binary search over the newline-separated entries of record for the given labels.
   public static final String findSegment(ByteSequence record, ByteSequence[] segments, int offset) {
      ByteSequence wildcard = SuffixDatabase.WILDCARD_LABEL;
      // Entries must be sorted by unsigned byte order, and each one, including the last, must end
      // with a newline, since the scan below reads forward to the next newline without a bound
      // check. Returns null when no entry matches.
      int high = record.size();
      int low = 0;

      while (low < high) {
         // Step back to the newline that precedes the middle entry.
         int lineBreak = (low + high) / 2;
         // Stops at -1 when the middle falls in the first entry, so lineStart becomes 0.
         while (lineBreak > -1 && record.byteAt(lineBreak) != '\n') {
            lineBreak--;
         }
         int lineStart = lineBreak + 1;

         int lineEnd;
         // The scan starts one byte past lineStart, so every entry is taken to hold at least one
         // byte before its newline.
         int scan = 1;
         while (true) {
            lineEnd = lineStart + scan;
            if (record.byteAt(lineEnd) == '\n') {
               break;
            }
            scan++;
         }
         int lineLen = lineEnd - lineStart;

         // Labels from segments[offset] onward, joined by '.', are compared with the entry byte by
         // byte as unsigned values. expectDot injects the separator, and a segmentIndex of -1
         // makes the next increment land on index 0 of the following label.
         int segment = offset;
         boolean expectDot = false;
         int segmentIndex = 0;
         int lineIndex = 0;
         int compare;
         while (true) {
            int segmentByte;
            if (expectDot) {
               segmentByte = '.';
               expectDot = false;
            } else {
               segmentByte = segments[segment].byteAt(segmentIndex) & 0xff;
            }
            int lineByte = record.byteAt(lineStart + lineIndex) & 0xff;
            // Example: labels ["co","uk"] against entry "co.uk" match c, o, the injected dot, u
            // and k. lineIndex then reaches 5 with nothing left on either side, so that entry is
            // returned.
            compare = segmentByte - lineByte;
            if (compare != 0) {
               break;
            }
            lineIndex++;
            segmentIndex++;
            if (lineIndex == lineLen) {
               break;
            }
            if (segments[segment].size() != segmentIndex) {
               continue;
            }
            if (segment == segments.length - 1) {
               break;
            }
            segment++;
            segmentIndex = -1;
            expectDot = true;
         }

         // A positive difference means the labels sort after this entry, so low moves past it. A
         // negative difference sets high to the newline before the entry.
         if (compare >= 0) {
            if (compare > 0) {
               low = lineEnd + 1;
               continue;
            }
            int lineRemaining = lineLen - lineIndex;
            int segmentRemaining = segments[segment].size() - segmentIndex;
            for (int next = segment + 1; next < segments.length; next++) {
               segmentRemaining += segments[next].size();
            }
            // On an equal prefix, the lengths decide. Equal remaining counts are an exact match;
            // more label bytes means the labels sort later; more entry bytes falls through to
            // search lower.
            if (segmentRemaining >= lineRemaining) {
               if (segmentRemaining <= lineRemaining) {
                  return record.slice(lineStart, lineLen + lineStart).decode(TextCharsets.DEFAULT);
               }
               low = lineEnd + 1;
               continue;
            }
         }
         high = lineBreak;
      }

      return null;
   }

   /**
    * Returns true for any name that StringMatching.endsWith, called with its flag set, does not
    * report as ending in ".class".
    */
   public static final boolean isNotClassFile(ArchivePath path) {
      ArchivePath root = ResourcePaths.ROOT;
      return !StringMatching.endsWith(path.name(), ".class", true);
   }

   public static final void setSingleChild(ViewGroup group, View child) {
      int state = ChildViews.STATE;
      // A null child clears the group. Otherwise the group is rebuilt only when it does not
      // already hold exactly one child that m02.p matches against child.
      if(child == null) {
         group.removeAllViews();
      } else {
         if(group.getChildCount() != 1 || !m02.p(group.getChildAt(0), child)) {
            // A view can have only one parent, so the child is taken out of its current ViewGroup
            // before addView, which would otherwise throw.
            ViewParent parent = child.getParent();
            if(parent instanceof ViewGroup) {
               ((ViewGroup)parent).removeView(child);
            }

            if(child.getLayoutParams() == null) {
               // Only missing layout params are supplied: wrap content in both dimensions (-2)
               // with centered gravity (17). Existing params are kept.
               FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
               params.gravity = 17;
               child.setLayoutParams(params);
            }

            group.removeAllViews();
            group.addView(child);
         }

      }
   }

   // Reads the 15-bit field at the given index of a packed value.
   public static final int extract15(int index, long setId) {
      int loaded = PackedInts.LOADED;
      // Field index n covers bits 15n to 15n+14, and the 0x7fff mask keeps the result in 0..32767.
      // For example, extract15(1, pack4x15(1, 2, 3, 4)) gives 2.
      return (int)(setId >> index * 15) & Short.MAX_VALUE;
   }

   public static ArrayList toProtocolStrings(List protocols) {
      // Forces a NullPointerException on a null list. Every element must be an HttpProtocol, or
      // the casts throw ClassCastException.
      protocols.getClass();
      ArrayList filtered = new ArrayList();

      for(Object element : protocols) {
         // HTTP_1_0 entries are dropped; the rest keep their order and become their toString text.
         if((HttpProtocol)element != HttpProtocol.HTTP_1_0) {
            filtered.add(element);
         }
      }

      List filteredList = filtered;
      ArrayList destination = new ArrayList(ListFactory.defaultCapacity(filtered));
      Iterator iterator = filteredList.iterator();

      while(iterator.hasNext()) {
         destination.add(((HttpProtocol)iterator.next()).toString());
      }

      return destination;
   }

   public static byte[] encodeProtocols(List protocols) throws EOFException {
      protocols.getClass();
      WriteBuffer buffer = new WriteBuffer();
      Iterator iterator = toProtocolStrings(protocols).iterator();

      while(iterator.hasNext()) {
         String protocol = (String)iterator.next();
         // Each protocol is written as a length byte taken from its character count, followed by
         // its text, back to back with no separator.
         buffer.writeByte(protocol.length());
         buffer.writeText(protocol);
      }

      return buffer.readByteArray(buffer.size);
   }

   // Packs four 15-bit values into one long with the top bit set.
   public static long pack4x15(int first, int second, int third, int fourth) {
      // Each value is cut to its low 15 bits and placed at bits 0, 15, 30 and 45. Long.MIN_VALUE
      // sets bit 63, so a packed value is always negative. Example: pack4x15(1, 2, 0, 0) is 1 |
      // 65536 with the top bit set.
      return (long) (second & 0x7fff) << 15 | first & 0x7fff | (long) (third & 0x7fff) << 30 | (long) (fourth & 0x7fff) << 45 | Long.MIN_VALUE;
   }

   @Override
   public boolean canSkip(bn2 self) {
      return false;
   }

   @Override
   public int getOrder() {
      return 8;
   }

   @Override
   public boolean canCompress(bn2 self) {
      return DiffUtils.hasEntries(ReflectionBase.semanticsOf(ReflectionBase.requireLayoutNode(self), false));
   }

   @Override
   public void writeBlock(c52 node, long offsetFromCoordinator, HitResults regionScope, int destWidth, boolean layerBlock) {
      ModifierChain chain = node.F;
      LayoutCoordinator outer = (LayoutCoordinator)chain.outer;
      GraphicsDefaults defaults = LayoutCoordinator.DEFAULTS;
      // The offset is converted into the outer coordinator's local space, and the hit test then
      // runs on that same coordinator.
      long position = outer.toLocalPosition(offsetFromCoordinator);
      ((LayoutCoordinator)chain.outer).hitTest(LayoutCoordinator.HIT_SOURCE, position, regionScope, 1, layerBlock);
   }

   @Override
   public boolean shouldSkip(HitResults results, c52 node) {
      return false;
   }

   @Override
   public boolean isNotTransient(c52 node) {
      SemanticsSettings settings = node.x();
      // Nodes without settings count as not transient; otherwise the result is the inverse of
      // settings.clearing.
      return settings != null?!settings.clearing:true;
   }

   @Override
   public void onChanged(boolean changed) {
   }

   @Override
   public Object get() {
      // Kinds 0 to 8 each map to their own value type, with kinds 5 to 8 built with 2. Any other
      // kind, including negatives, gets FallbackKindValue. Each call returns a new instance.
      switch(this.kind) {
      case 0:
         return new ZeroKindValue();
      case 1:
         return new FirstKindValue();
      case 2:
         return new SecondKindValue();
      case 3:
         return new ThirdKindValue();
      case 4:
         return new FourthKindValue();
      case 5:
         return new FifthKindValue(2);
      case 6:
         return new SixthKindValue(2);
      case 7:
         return new SeventhKindValue(2);
      case 8:
         return new EighthKindValue(2);
      default:
         return new FallbackKindValue();
      }
   }

   @Override
   public void logDiagnostic() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   @Override
   public void logResult(int resultCode, Object error) {
      String message;
      // Case order does not matter here: default covers 9 and every code outside 1–8, 10 and 11,
      // leaving an empty message.
      switch(resultCode) {
      case 1:
         message = "RESULT_INSTALL_SUCCESS";
         break;
      case 2:
         message = "RESULT_ALREADY_INSTALLED";
         break;
      case 3:
         message = "RESULT_UNSUPPORTED_ART_VERSION";
         break;
      case 4:
         message = "RESULT_NOT_WRITABLE";
         break;
      case 5:
         message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
         break;
      case 6:
         message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
         break;
      case 7:
         message = "RESULT_IO_EXCEPTION";
         break;
      case 8:
         message = "RESULT_PARSE_EXCEPTION";
         break;
      default:
         message = "";
         break;
      case 10:
         message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
         break;
      case 11:
         message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
      }

      // Codes 6, 7 and 8 log at error level with error cast to Throwable, so callers must pass a
      // Throwable or null for them. Every other code logs at debug level and ignores error.
      if(resultCode != 6 && resultCode != 7 && resultCode != 8) {
         Log.d("ProfileInstaller", message);
      } else {
         Log.e("ProfileInstaller", message, (Throwable) error);
      }
   }

   /**
    * The scroll and snap callbacks accept their events and do nothing.
    */
   @Override
   public void onScrollLimit(int first, int second, int third, boolean flag) {
   }

   @Override
   public void onScrollProgress(int first, int second, int third, int fourth) {
   }

   @Override
   public void onSnapToItem(int first, int second, int third) {
   }
}
