/*
 * Converts a packed color between color spaces by way of XYZ. convert reads the red, green, blue
 * and alpha channels and turns the first three into x, y and z using target. It then scales each
 * axis by whitePointScale when that is set, and passes the result with alpha to
 * connection.fromXyz, along with source. The three-space constructor decides which spaces fill
 * these roles and whether a scale is needed. The four-argument constructor takes all of them as
 * given.
 */
package unnamed;

public class ColorTransform {
   public final ColorSpaceInfo source;
   public final ColorSpaceInfo target;
   public final ColorSpaceInfo connection;
   public final float[] whitePointScale;

   /**
    * Spaces whose model is RGB are passed through ColorConverter.adapt first, and other models are
    * used as they are; only the adapted forms feed the XYZ steps.
    */
   public ColorTransform(ColorSpaceInfo from, ColorSpaceInfo to, int intent) {
      // 12884901888L is the packed id of the RGB color model
      ColorSpaceInfo adaptedFrom = RoundingUtils.equalsPacked(from.model, 12884901888L) ? ColorConverter.adapt(from) : from;
      ColorSpaceInfo adaptedTo = RoundingUtils.equalsPacked(to.model, 12884901888L) ? ColorConverter.adapt(to) : to;
      float[] white = Preconditions2.whiteXyzD50;
      float[] scale;
      // A scale is built only when intent is 3 and exactly one of the two spaces is RGB; in every
      // other case whitePointScale stays null and convert does no scaling.
      if (intent == 3) {
         boolean fromRgb = RoundingUtils.equalsPacked(from.model, 12884901888L);
         boolean toRgb = RoundingUtils.equalsPacked(to.model, 12884901888L);
         if ((!fromRgb || !toRgb) && (fromRgb || toRgb)) {
            WhitePoint whitePoint = ((ColorSpaceRgb)(!fromRgb ? to : from)).whitePoint;
            float[] fromWhite;
            if (fromRgb) {
               fromWhite = whitePoint.toXyz();
            } else {
               fromWhite = white;
            }

            if (toRgb) {
               white = whitePoint.toXyz();
            }

            // Each axis divides the from-side white by the to-side white, with the RGB space's
            // white point on its own side and whiteXyzD50 on the other; for example, an RGB white
            // x of 0.9 against a whiteXyzD50 x of 1.0 gives 0.9 when from is RGB and about 1.11
            // when to is RGB.
            scale = new float[]{fromWhite[0] / white[0], fromWhite[1] / white[1], fromWhite[2] / white[2]};
         } else {
            scale = null;
         }
      } else {
         scale = null;
      }

      // The unadapted to space becomes source, the adapted from space becomes target and the
      // adapted to space becomes connection, which is how convert uses them.
      this.source = to;
      this.target = adaptedFrom;
      this.connection = adaptedTo;
      this.whitePointScale = scale;
   }

   public ColorTransform(ColorSpaceInfo source, ColorSpaceInfo target, ColorSpaceInfo connection, float[] whitePointScale) {
      this.source = source;
      this.target = target;
      this.connection = connection;
      this.whitePointScale = whitePointScale;
   }

   public long convert(long color) {
      float red = ColorUtil.getRed(color);
      float green = ColorUtil.getGreen(color);
      float blue = ColorUtil.getBlue(color);
      float alpha = ColorUtil.getAlpha(color);
      ColorSpaceInfo target = this.target;
      // toXy packs two float bit patterns into one long, x in the high 32 bits and y in the low
      // 32, which the next two lines split apart.
      long xy = target.toXy(red, green, blue);
      float x = Float.intBitsToFloat((int)(xy >> 32));
      float y = Float.intBitsToFloat((int)(4294967295L & xy));
      float z = target.toZ(red, green, blue);
      float[] scale = this.whitePointScale;
      if (scale != null) {
         x *= scale[0];
         y *= scale[1];
         z *= scale[2];
      }

      return this.connection.fromXyz(x, y, z, alpha, this.source);
   }
}
