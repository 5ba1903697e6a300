/*
 * Connects VideoGetMyLikeVideoIds objects with the VIDEO_GET_MY_LIKE_VIDEO_IDS table through
 * greenDAO's AbstractDao. The static helpers build and remove the table, bindValues copies an
 * entity's fields into an insert statement, and readKey plus both readEntity forms read a cursor
 * row back. Column order is the contract they all share: _id at position 0 (bind 1) and VIDEO_ID
 * at position 1 (bind 2), as in Properties. Once an insert returns, updateKeyAfterInsert sets the
 * entity's id, and from then on getKey and hasKey report it as persisted.
 */
package cn.valnoro.app.widget.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VIDEO_GET_MY_LIKE_VIDEO_IDS".
 */
public class VideoGetMyLikeVideoIdsDao extends AbstractDao<VideoGetMyLikeVideoIds, Long> {

    public static final String TABLENAME = "VIDEO_GET_MY_LIKE_VIDEO_IDS";

    /**
     * Properties of entity VideoGetMyLikeVideoIds.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal, Java type, field name, primary-key flag and column name; the ordinals give each
         * column's place in a cursor row.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property VideoId = new Property(1, String.class, "videoId", false, "VIDEO_ID");
    }


    public VideoGetMyLikeVideoIdsDao(DaoConfig config) {
        super(config);
    }

    public VideoGetMyLikeVideoIdsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // VIDEO_ID is not unique, so liking the same video twice would store two rows unless
        // callers check first.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_GET_MY_LIKE_VIDEO_IDS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"VIDEO_ID\" TEXT);"); // 1: videoId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true; without it dropping a missing table
        // throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_GET_MY_LIKE_VIDEO_IDS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoGetMyLikeVideoIds entity) {
        // Bindings persist across uses of the statement, and nulls are skipped below, so stale
        // values must be cleared first.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, i.e. NULL, which makes SQLite assign the next key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String videoId = entity.getVideoId();
        // A null videoId likewise stays NULL in the row.
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoGetMyLikeVideoIds entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // NULL in the key column maps to null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VideoGetMyLikeVideoIds readEntity(Cursor cursor, int offset) {
        // Columns at offset + 0 and offset + 1 feed the constructor; an offset above 0 lets other
        // columns precede them in the cursor.
        VideoGetMyLikeVideoIds entity = new VideoGetMyLikeVideoIds( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // videoId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VideoGetMyLikeVideoIds entity, int offset) {
        // Updates an existing instance in place, with the same null handling as the constructor
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVideoId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(VideoGetMyLikeVideoIds entity, long rowId) {
        // Copying the row id onto the entity links the object to its row for later updates and
        // deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VideoGetMyLikeVideoIds entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VideoGetMyLikeVideoIds entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
