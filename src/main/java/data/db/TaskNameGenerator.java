/*
 * Returns the task's own name field unchanged, so a task with no name yields null.
 */
package data.db;

public class TaskNameGenerator implements NameGenerator {

    @Override
    public String generateName(DownloadTask task) {
        return task.getName();
    }

}
