/*
 * Declares insert, delete-by-location-time and read-all operations for stored TCP message
 * entities.
 */
package app.storage;

import com.torsavio.module.business.model.entity.TcpMsgEntity;

import java.util.List;

public interface TcpMsgDao {
    long insert(TcpMsgEntity entity);

    void deleteByLocationTime(long time);

    List<TcpMsgEntity> queryAll();
}
