/*
 * Plain record of public fields with no behaviour; every path starts null and both sizes start at
 * 0 until set.
 */
package unnamed;

/**
 * A picture picked for upload: its path, and the local, thumbnail and file paths a picker may add
 * (any of them may be null).
 */
public class MediaItem {
    public String path;
    public String localPath;
    public String thumbnailPath;
    public String filePath;
    /** Pixel size once known (0 until then). */
    public int width;
    public int height;
}
