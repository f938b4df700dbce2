/*
 * Enumerates four kinds of source, from MEMORY_CACHE to NETWORK, that values can be tagged with.
 */
package unnamed;

public enum DataSourceType {
  MEMORY_CACHE,
  MEMORY,
  DISK,
  NETWORK,
}
