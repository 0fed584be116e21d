/*
 * Declares how push messages are stored in and removed from t_push_message, including resetting
 * the top flag before a newer message is put on top.
 */
package app.storage;

import com.torsavio.module.business.model.entity.MessageEntity;

/**
 * Storage for t_push_message rows.
 */
@SuppressWarnings({"unused", "PointlessBooleanExpression"})
public interface MessageDao {
    long insert(MessageEntity entity);

    void deleteByMessageNo(String messageNo);

    void deleteAll();

    /**
     * Clears topFlag on the rows that have it set, so only a newer message stays on top.
     */
    void clearTopFlag();
}
