/*
 * Storage contract for tasks. The notifiers call update, the removal runnables call delete, and
 * the find methods take query clauses for columns, a where clause with bindings, groupBy, having
 * and orderBy.
 */
package data.db;

import java.util.List;

public interface TaskStore {

    void notifyTaskChanged(DownloadTask task);

    void update(DownloadTask task);

    List<DownloadTask> findList(String[] columns, String where, String[] bindings, String groupBy,
            String having,
            String orderBy);

    List<DownloadTask> findAll();

    DownloadTask findOne(String[] columns, String where, String[] bindings, String groupBy,
            String having,
            String orderBy);

    DownloadTask findByUrl(String url);

    void save(DownloadTask task);

    void delete(DownloadTask task);
}
