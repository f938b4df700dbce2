/*
 * File filter that accepts every path for which File.isDirectory is false, including paths that do
 * not exist.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class NonDirectoryFilter implements FileFilter {
  @Override
  public final boolean accept(File file) {
    return !file.isDirectory();
  }
}
