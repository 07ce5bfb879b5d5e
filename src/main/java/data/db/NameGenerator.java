/*
 * Maps a download task to a name string; DownloadConfig uses UrlNameGenerator unless another one
 * is set.
 */
package data.db;

public interface NameGenerator {

    String generateName(DownloadTask task);
}
