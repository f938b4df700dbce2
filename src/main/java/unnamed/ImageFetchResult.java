/*
 * Immutable value pairing a decoded image with whether it was sampled and its data source, with
 * equality, hashing and a readable toString over all three fields.
 */
package unnamed;

public final class ImageFetchResult implements FetchResult {

   public final DecodedImage image;
   public final boolean isSampled;
   public final DataSource dataSource;

   @Override
   public boolean equals(Object second) {
      if (!(this == second)) {
         if (second instanceof ImageFetchResult) {
            ImageFetchResult other = (ImageFetchResult)second;

            // The image compares with equals but dataSource by reference, so two results are equal
            // only when they share one dataSource instance.
            if (image.equals(other.image) && isSampled == other.isSampled && dataSource == other.dataSource) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      int imageHash = image.hashCode() * 31;
      int sampleHash = HashHelper.mix(imageHash, 31, isSampled);

      return dataSource.hashCode() + sampleHash;
   }

   public String toString() {
      return "ImageFetchResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ")";
   }

   public ImageFetchResult(DecodedImage image, boolean isSampled, DataSource dataSource) {

      this.image = image;
      this.isSampled = isSampled;
      this.dataSource = dataSource;
   }

}
