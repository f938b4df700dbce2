/*
 * A mutable holder for a media item's duration, orientation, width and height. toString always
 * prints videoThumbnail as the fixed text 'null'.
 */
package unnamed;

public final class MediaExtraInfo {


    public long duration;

    public String orientation;


    public int width;
    public int height;


    @Override
    public final String toString() {
        return "MediaExtraInfo{" +
                "videoThumbnail='null'" +
                ", width=" + width +
                ", height=" + height +
                ", duration=" + duration +
                ", orientation='" + orientation + '\'' +
                '}';
    }

}
