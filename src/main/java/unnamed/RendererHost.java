/*
 * Declares the calls for configuring renderer track groups, looking up sample times, selecting
 * tracks, and querying format and adaptive support; it holds no code.
 */
package unnamed;

public interface RendererHost {
   void configure(int rendererIndex, TrackGroupInfo group, int[] rendererFormatSupports, int[] formats);

   long getSampleTimeUs(int index, int from, int to, boolean exact);

   TrackSelectionResult selectTracks(FormatInfo[] formats, TrackGroupInfo group, int[] supports, int start, int count);

   int getFormatSupport(FormatInfo format);

   int getAdaptiveSupport(FormatInfo format);
}
