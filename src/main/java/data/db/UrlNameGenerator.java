/*
 * Names a task by its url, encoded with StringEncoder.encode using the utf-8 charset name.
 * DownloadConfig uses this generator by default.
 */
package data.db;

import util.StringEncoder;

public class UrlNameGenerator implements NameGenerator {

    @Override
    public String generateName(DownloadTask task) {
        return StringEncoder.encode(task.getUrl(), "utf-8");
    }

}
