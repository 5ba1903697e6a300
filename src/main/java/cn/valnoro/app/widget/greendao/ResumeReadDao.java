/*
 * Translates ResumeRead objects to and from the RESUME_READ table on top of greenDAO's
 * AbstractDao. Schema helpers create and drop the table; bindValues fills an insert statement from
 * an entity; readKey and the readEntity pair rebuild keys and entities from a cursor. All of them
 * share one column layout, _id first and RESUME_ID second, the same order as the ordinals in
 * Properties. updateKeyAfterInsert copies the new row id onto the entity, after which getKey and
 * hasKey see it as stored.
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
 * DAO for table "RESUME_READ".
 */
public class ResumeReadDao extends AbstractDao<ResumeRead, Long> {

    public static final String TABLENAME = "RESUME_READ";

    /**
     * Properties of entity ResumeRead.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals 0 and 1 are cursor positions relative to the entity's offset, so they must
         * follow the CREATE TABLE column order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ResumeId = new Property(1, String.class, "resumeId", false, "RESUME_ID");
    }


    public ResumeReadDao(DaoConfig config) {
        super(config);
    }

    public ResumeReadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // RESUME_ID has no UNIQUE constraint, so recording the same resume twice adds a second row
        // rather than failing.
        db.execSQL("CREATE TABLE " + constraint + "\"RESUME_READ\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RESUME_ID\" TEXT);"); // 1: resumeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS, so dropping a table that is not there does not throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESUME_READ\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ResumeRead entity) {
        // Clearing is needed because null fields are skipped; otherwise a value left bound from
        // the previous entity would be inserted.
        stmt.clearBindings();

        Long id = entity.getId();
        // When id is null, parameter 1 stays NULL and SQLite assigns the AUTOINCREMENT key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String resumeId = entity.getResumeId();
        if (resumeId != null) {
            stmt.bindString(2, resumeId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ResumeRead entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String resumeId = entity.getResumeId();
        if (resumeId != null) {
            stmt.bindString(2, resumeId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL column instead of 0, so an unsaved row is not mistaken for key
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ResumeRead readEntity(Cursor cursor, int offset) {
        // Column offset + 0 is the id and offset + 1 the resumeId; with offset 0 that is columns 0
        // and 1.
        ResumeRead entity = new ResumeRead( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // resumeId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ResumeRead entity, int offset) {
        // Overwrites both fields of a caller-supplied object using the same positions as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setResumeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(ResumeRead entity, long rowId) {
        // Stores the row id from the insert on the entity so later updates and deletes can find
        // its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ResumeRead entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ResumeRead entity) {
        // Requires a non-null entity, unlike getKey, which returns null for one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
