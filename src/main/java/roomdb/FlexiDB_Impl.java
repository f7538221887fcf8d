/*
 * Sets up the SQLite database behind FlexiDB through Room. createOpenHelper gives a RoomOpenHelper
 * a delegate that creates, drops and checks seven tables, and that turns on foreign keys and the
 * invalidation tracker each time a connection opens. The DDL strings, the TableInfo expectations
 * in validateMigration and the table list given to the InvalidationTracker all name the same seven
 * tables and must change together. clearAllTables empties every table in one transaction and then
 * checkpoints and vacuums the file. Each DAO accessor builds its DAO at most once per database
 * object and passes this database to it.
 */
package roomdb;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete FlexiDB that Room opens. A column added to createAllTables without the same change in
 * validateMigration makes every later migration check throw.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FlexiDB_Impl extends FlexiDB {
  // Each DAO field starts null and is written once, under the lock, by its accessor. Declaring it
  // volatile means a thread that reads a non-null value on the unlocked fast path also sees a
  // fully constructed DAO.
  private volatile LayerDao _layerDao;

  private volatile LayoutDao _layoutDao;

  private volatile MediaDao _mediaDao;

  private volatile MediaStatDao _mediaStatDao;

  private volatile PlaylistDao _playlistDao;

  private volatile PowerManagementDao _powerManagementDao;

  private volatile ScheduleDao _scheduleDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper drives this delegate. It calls createAllTables for a new file, migrations and
    // then validateMigration for an older one, and onOpen every time. The 155 is the schema
    // version it compares with the version stored in the file. The two hash strings passed after
    // the delegate are compared with the identity hash that createAllTables writes into
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(155) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT lets SQLite assign ids and never reuse the id of a deleted row. Every
        // INTEGER NOT NULL column here must get a value on each insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mediastat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_id` TEXT, `media_name` TEXT, `tags` TEXT, `media_type` TEXT, `view_timestamp` INTEGER NOT NULL, `view_datetime` TEXT, `duration_secs` INTEGER NOT NULL, `playlist_id` TEXT, `playlist_name` TEXT, `play_count` INTEGER NOT NULL)");
        // This id is a plain INTEGER key without AUTOINCREMENT, so inserts supply it. The
        // backticks let keyword-like names such as on and off serve as column names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `powermanagement` (`id` INTEGER NOT NULL, `always` TEXT, `off` TEXT, `on` TEXT, `enabled2` INTEGER NOT NULL, `off2` TEXT, `on2` TEXT, `enabled3` INTEGER NOT NULL, `off3` TEXT, `on3` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`id` TEXT NOT NULL, `src` TEXT, `filename` TEXT, `media_name` TEXT, `javascript` TEXT, `tags` TEXT, `md5` TEXT, `type` TEXT, `dataType` TEXT, `duration` INTEGER NOT NULL, `layer_id` TEXT, `layout_id` TEXT, `playlist_id` TEXT, `sort` INTEGER NOT NULL, `stretchToFit` INTEGER NOT NULL, `enableProofOfPlay` INTEGER NOT NULL, `ttl` INTEGER NOT NULL, `ttl_start_date` TEXT, `ttl_start_time` TEXT, `ttl_end_date` TEXT, `ttl_end_time` TEXT, `attr_1` TEXT, `attr_2` TEXT, `attr_3` INTEGER NOT NULL, `attr_4` TEXT, `attr_5` TEXT, `attr_6` TEXT, `attr_7` TEXT, `unit` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`layer_id`) REFERENCES `layer`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`playlist_id`) REFERENCES `playlist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // playlist is the parent of media, layer and layout. Deleting one playlist cascades into
        // all three, and through layer into media a second time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `playlist` (`id` TEXT NOT NULL, `name` TEXT, `current` INTEGER NOT NULL, `manual_control` INTEGER NOT NULL, `shuffle_play` INTEGER NOT NULL, `reset_timeout` INTEGER NOT NULL, `screen_saver` TEXT, `is_screen_saver` INTEGER NOT NULL, `tap_to_start` INTEGER NOT NULL, `tap_to_start_text` TEXT, PRIMARY KEY(`id`))");
        // The playlist column here is plain TEXT with no foreign key, so schedule rows are not
        // removed when their playlist is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `schedule` (`id` TEXT NOT NULL, `playlist` TEXT, `has_repeat` INTEGER NOT NULL, `dow` TEXT, `startdatetime` TEXT, `enddatetime` TEXT, `starttime` TEXT, `startdate` TEXT, `endtime` TEXT, `enddate` TEXT, `orderBy` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `layer` (`id` TEXT NOT NULL, `name` TEXT, `top_pos` INTEGER NOT NULL, `left_pos` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `transition` TEXT, `layout_id` TEXT, `playlist_id` TEXT, `show_nav` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`playlist_id`) REFERENCES `playlist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // gen_id is a surrogate key, so id is NOT NULL but not unique and several rows may carry
        // the same id. Unlike media.duration, this duration column may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `layout` (`gen_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `playlist_id` TEXT, `duration` INTEGER, FOREIGN KEY(`playlist_id`) REFERENCES `playlist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Room keeps its identity hash in this bookkeeping table. It is created with the user
        // tables so that a brand-new file already passes the hash check on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id leaves exactly one row however often this runs, and
        // replaces any stale hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"12b218fe5dd7a1ad60d4f3413dbf3573\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this when no migration path exists and destructive migration is
        // allowed, and then rebuilds with createAllTables. room_master_table is not dropped; the
        // insert in createAllTables replaces its single row.
        _db.execSQL("DROP TABLE IF EXISTS `mediastat`");
        _db.execSQL("DROP TABLE IF EXISTS `powermanagement`");
        _db.execSQL("DROP TABLE IF EXISTS `media`");
        _db.execSQL("DROP TABLE IF EXISTS `playlist`");
        _db.execSQL("DROP TABLE IF EXISTS `schedule`");
        _db.execSQL("DROP TABLE IF EXISTS `layer`");
        _db.execSQL("DROP TABLE IF EXISTS `layout`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a new file. It forwards to the callbacks registered on the
        // builder in registration order. mCallbacks is null when none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so that DAOs and transactions started from callbacks use this
        // connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // The tracker is set up on this connection before the user callbacks run, so callbacks
        // already see a working tracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // For each table, this builds the expected TableInfo and compares it with what
        // TableInfo.read finds in the file. The first mismatch throws and shows both descriptions,
        // so an incomplete migration fails at open rather than at some later query. Column
        // arguments are name, affinity, not-null flag and primary-key position, which is 1 for the
        // key column and 0 for the others.
        final HashMap<String, TableInfo.Column> _columnsMediastat = new HashMap<String, TableInfo.Column>(11);
        _columnsMediastat.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMediastat.put("media_id", new TableInfo.Column("media_id", "TEXT", false, 0));
        _columnsMediastat.put("media_name", new TableInfo.Column("media_name", "TEXT", false, 0));
        _columnsMediastat.put("tags", new TableInfo.Column("tags", "TEXT", false, 0));
        _columnsMediastat.put("media_type", new TableInfo.Column("media_type", "TEXT", false, 0));
        _columnsMediastat.put("view_timestamp", new TableInfo.Column("view_timestamp", "INTEGER", true, 0));
        _columnsMediastat.put("view_datetime", new TableInfo.Column("view_datetime", "TEXT", false, 0));
        _columnsMediastat.put("duration_secs", new TableInfo.Column("duration_secs", "INTEGER", true, 0));
        _columnsMediastat.put("playlist_id", new TableInfo.Column("playlist_id", "TEXT", false, 0));
        _columnsMediastat.put("playlist_name", new TableInfo.Column("playlist_name", "TEXT", false, 0));
        _columnsMediastat.put("play_count", new TableInfo.Column("play_count", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediastat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediastat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediastat = new TableInfo("mediastat", _columnsMediastat, _foreignKeysMediastat, _indicesMediastat);
        final TableInfo _existingMediastat = TableInfo.read(_db, "mediastat");
        // TableInfo.equals compares columns, foreign keys and indices. For example, if a migration
        // leaves play_count nullable, the expected notNull true differs from the read false, and
        // this throws.
        if (! _infoMediastat.equals(_existingMediastat)) {
          throw new IllegalStateException("Migration didn't properly handle mediastat(roomdb.MediaStat).\n"
                  + " Expected:\n" + _infoMediastat + "\n"
                  + " Found:\n" + _existingMediastat);
        }
        final HashMap<String, TableInfo.Column> _columnsPowermanagement = new HashMap<String, TableInfo.Column>(10);
        _columnsPowermanagement.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPowermanagement.put("always", new TableInfo.Column("always", "TEXT", false, 0));
        _columnsPowermanagement.put("off", new TableInfo.Column("off", "TEXT", false, 0));
        _columnsPowermanagement.put("on", new TableInfo.Column("on", "TEXT", false, 0));
        _columnsPowermanagement.put("enabled2", new TableInfo.Column("enabled2", "INTEGER", true, 0));
        _columnsPowermanagement.put("off2", new TableInfo.Column("off2", "TEXT", false, 0));
        _columnsPowermanagement.put("on2", new TableInfo.Column("on2", "TEXT", false, 0));
        _columnsPowermanagement.put("enabled3", new TableInfo.Column("enabled3", "INTEGER", true, 0));
        _columnsPowermanagement.put("off3", new TableInfo.Column("off3", "TEXT", false, 0));
        _columnsPowermanagement.put("on3", new TableInfo.Column("on3", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPowermanagement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPowermanagement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPowermanagement = new TableInfo("powermanagement", _columnsPowermanagement, _foreignKeysPowermanagement, _indicesPowermanagement);
        final TableInfo _existingPowermanagement = TableInfo.read(_db, "powermanagement");
        if (! _infoPowermanagement.equals(_existingPowermanagement)) {
          throw new IllegalStateException("Migration didn't properly handle powermanagement(roomdb.PowerManagement).\n"
                  + " Expected:\n" + _infoPowermanagement + "\n"
                  + " Found:\n" + _existingPowermanagement);
        }
        // The initial capacity of 29 matches the 29 columns of media, so the map is filled without
        // a rehash.
        final HashMap<String, TableInfo.Column> _columnsMedia = new HashMap<String, TableInfo.Column>(29);
        _columnsMedia.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsMedia.put("src", new TableInfo.Column("src", "TEXT", false, 0));
        _columnsMedia.put("filename", new TableInfo.Column("filename", "TEXT", false, 0));
        _columnsMedia.put("media_name", new TableInfo.Column("media_name", "TEXT", false, 0));
        _columnsMedia.put("javascript", new TableInfo.Column("javascript", "TEXT", false, 0));
        _columnsMedia.put("tags", new TableInfo.Column("tags", "TEXT", false, 0));
        _columnsMedia.put("md5", new TableInfo.Column("md5", "TEXT", false, 0));
        _columnsMedia.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsMedia.put("dataType", new TableInfo.Column("dataType", "TEXT", false, 0));
        _columnsMedia.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsMedia.put("layer_id", new TableInfo.Column("layer_id", "TEXT", false, 0));
        _columnsMedia.put("layout_id", new TableInfo.Column("layout_id", "TEXT", false, 0));
        _columnsMedia.put("playlist_id", new TableInfo.Column("playlist_id", "TEXT", false, 0));
        _columnsMedia.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0));
        _columnsMedia.put("stretchToFit", new TableInfo.Column("stretchToFit", "INTEGER", true, 0));
        _columnsMedia.put("enableProofOfPlay", new TableInfo.Column("enableProofOfPlay", "INTEGER", true, 0));
        _columnsMedia.put("ttl", new TableInfo.Column("ttl", "INTEGER", true, 0));
        _columnsMedia.put("ttl_start_date", new TableInfo.Column("ttl_start_date", "TEXT", false, 0));
        _columnsMedia.put("ttl_start_time", new TableInfo.Column("ttl_start_time", "TEXT", false, 0));
        _columnsMedia.put("ttl_end_date", new TableInfo.Column("ttl_end_date", "TEXT", false, 0));
        _columnsMedia.put("ttl_end_time", new TableInfo.Column("ttl_end_time", "TEXT", false, 0));
        _columnsMedia.put("attr_1", new TableInfo.Column("attr_1", "TEXT", false, 0));
        _columnsMedia.put("attr_2", new TableInfo.Column("attr_2", "TEXT", false, 0));
        _columnsMedia.put("attr_3", new TableInfo.Column("attr_3", "INTEGER", true, 0));
        _columnsMedia.put("attr_4", new TableInfo.Column("attr_4", "TEXT", false, 0));
        _columnsMedia.put("attr_5", new TableInfo.Column("attr_5", "TEXT", false, 0));
        _columnsMedia.put("attr_6", new TableInfo.Column("attr_6", "TEXT", false, 0));
        _columnsMedia.put("attr_7", new TableInfo.Column("attr_7", "TEXT", false, 0));
        _columnsMedia.put("unit", new TableInfo.Column("unit", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedia = new HashSet<TableInfo.ForeignKey>(2);
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the child columns and the parent columns. Both entries must match the CASCADE
        // and NO ACTION clauses in the media DDL, or validation fails.
        _foreignKeysMedia.add(new TableInfo.ForeignKey("layer", "CASCADE", "NO ACTION",Arrays.asList("layer_id"),Arrays.asList("id")));
        _foreignKeysMedia.add(new TableInfo.ForeignKey("playlist", "CASCADE", "NO ACTION",Arrays.asList("playlist_id"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedia = new TableInfo("media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
        final TableInfo _existingMedia = TableInfo.read(_db, "media");
        if (! _infoMedia.equals(_existingMedia)) {
          throw new IllegalStateException("Migration didn't properly handle media(roomdb.Media).\n"
                  + " Expected:\n" + _infoMedia + "\n"
                  + " Found:\n" + _existingMedia);
        }
        // playlist has no foreign keys of its own. Its cascades are checked from the child side,
        // in the sets for media, layer and layout.
        final HashMap<String, TableInfo.Column> _columnsPlaylist = new HashMap<String, TableInfo.Column>(10);
        _columnsPlaylist.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsPlaylist.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPlaylist.put("current", new TableInfo.Column("current", "INTEGER", true, 0));
        _columnsPlaylist.put("manual_control", new TableInfo.Column("manual_control", "INTEGER", true, 0));
        _columnsPlaylist.put("shuffle_play", new TableInfo.Column("shuffle_play", "INTEGER", true, 0));
        _columnsPlaylist.put("reset_timeout", new TableInfo.Column("reset_timeout", "INTEGER", true, 0));
        _columnsPlaylist.put("screen_saver", new TableInfo.Column("screen_saver", "TEXT", false, 0));
        _columnsPlaylist.put("is_screen_saver", new TableInfo.Column("is_screen_saver", "INTEGER", true, 0));
        _columnsPlaylist.put("tap_to_start", new TableInfo.Column("tap_to_start", "INTEGER", true, 0));
        _columnsPlaylist.put("tap_to_start_text", new TableInfo.Column("tap_to_start_text", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylist = new TableInfo("playlist", _columnsPlaylist, _foreignKeysPlaylist, _indicesPlaylist);
        final TableInfo _existingPlaylist = TableInfo.read(_db, "playlist");
        if (! _infoPlaylist.equals(_existingPlaylist)) {
          throw new IllegalStateException("Migration didn't properly handle playlist(roomdb.Playlist).\n"
                  + " Expected:\n" + _infoPlaylist + "\n"
                  + " Found:\n" + _existingPlaylist);
        }
        // schedule expects empty foreign-key and index sets, which matches its DDL where playlist
        // is an unconstrained TEXT column.
        final HashMap<String, TableInfo.Column> _columnsSchedule = new HashMap<String, TableInfo.Column>(11);
        _columnsSchedule.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsSchedule.put("playlist", new TableInfo.Column("playlist", "TEXT", false, 0));
        _columnsSchedule.put("has_repeat", new TableInfo.Column("has_repeat", "INTEGER", true, 0));
        _columnsSchedule.put("dow", new TableInfo.Column("dow", "TEXT", false, 0));
        _columnsSchedule.put("startdatetime", new TableInfo.Column("startdatetime", "TEXT", false, 0));
        _columnsSchedule.put("enddatetime", new TableInfo.Column("enddatetime", "TEXT", false, 0));
        _columnsSchedule.put("starttime", new TableInfo.Column("starttime", "TEXT", false, 0));
        _columnsSchedule.put("startdate", new TableInfo.Column("startdate", "TEXT", false, 0));
        _columnsSchedule.put("endtime", new TableInfo.Column("endtime", "TEXT", false, 0));
        _columnsSchedule.put("enddate", new TableInfo.Column("enddate", "TEXT", false, 0));
        _columnsSchedule.put("orderBy", new TableInfo.Column("orderBy", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchedule = new TableInfo("schedule", _columnsSchedule, _foreignKeysSchedule, _indicesSchedule);
        final TableInfo _existingSchedule = TableInfo.read(_db, "schedule");
        if (! _infoSchedule.equals(_existingSchedule)) {
          throw new IllegalStateException("Migration didn't properly handle schedule(roomdb.Schedule).\n"
                  + " Expected:\n" + _infoSchedule + "\n"
                  + " Found:\n" + _existingSchedule);
        }
        final HashMap<String, TableInfo.Column> _columnsLayer = new HashMap<String, TableInfo.Column>(10);
        _columnsLayer.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsLayer.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsLayer.put("top_pos", new TableInfo.Column("top_pos", "INTEGER", true, 0));
        _columnsLayer.put("left_pos", new TableInfo.Column("left_pos", "INTEGER", true, 0));
        _columnsLayer.put("width", new TableInfo.Column("width", "INTEGER", true, 0));
        _columnsLayer.put("height", new TableInfo.Column("height", "INTEGER", true, 0));
        _columnsLayer.put("transition", new TableInfo.Column("transition", "TEXT", false, 0));
        _columnsLayer.put("layout_id", new TableInfo.Column("layout_id", "TEXT", false, 0));
        _columnsLayer.put("playlist_id", new TableInfo.Column("playlist_id", "TEXT", false, 0));
        _columnsLayer.put("show_nav", new TableInfo.Column("show_nav", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLayer = new HashSet<TableInfo.ForeignKey>(1);
        // layer references playlist only. The media-to-layer link is checked in the media block
        // above.
        _foreignKeysLayer.add(new TableInfo.ForeignKey("playlist", "CASCADE", "NO ACTION",Arrays.asList("playlist_id"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesLayer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLayer = new TableInfo("layer", _columnsLayer, _foreignKeysLayer, _indicesLayer);
        final TableInfo _existingLayer = TableInfo.read(_db, "layer");
        if (! _infoLayer.equals(_existingLayer)) {
          throw new IllegalStateException("Migration didn't properly handle layer(roomdb.Layer).\n"
                  + " Expected:\n" + _infoLayer + "\n"
                  + " Found:\n" + _existingLayer);
        }
        final HashMap<String, TableInfo.Column> _columnsLayout = new HashMap<String, TableInfo.Column>(4);
        // gen_id holds key position 1. id is declared not-null with position 0, matching the
        // layout DDL where id is an ordinary column.
        _columnsLayout.put("gen_id", new TableInfo.Column("gen_id", "INTEGER", true, 1));
        _columnsLayout.put("id", new TableInfo.Column("id", "TEXT", true, 0));
        _columnsLayout.put("playlist_id", new TableInfo.Column("playlist_id", "TEXT", false, 0));
        _columnsLayout.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLayout = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysLayout.add(new TableInfo.ForeignKey("playlist", "CASCADE", "NO ACTION",Arrays.asList("playlist_id"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesLayout = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLayout = new TableInfo("layout", _columnsLayout, _foreignKeysLayout, _indicesLayout);
        final TableInfo _existingLayout = TableInfo.read(_db, "layout");
        if (! _infoLayout.equals(_existingLayout)) {
          throw new IllegalStateException("Migration didn't properly handle layout(roomdb.Layout).\n"
                  + " Expected:\n" + _infoLayout + "\n"
                  + " Found:\n" + _existingLayout);
        }
      }
    }, "12b218fe5dd7a1ad60d4f3413dbf3573", "4480324099bb9422fd9e2f9f7bc44667");
    // The SQLite configuration reuses the context and file name from Room's DatabaseConfiguration
    // and installs the RoomOpenHelper above as the callback, so every open, create and upgrade
    // passes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so the SQLite implementation is chosen
    // there. The helper opens the file only when a database is first requested, and that is when
    // the delegate methods run.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers and observable queries can watch only the tables named here. The names must match
    // the DDL exactly, because the tracker records changes by table name.
    return new InvalidationTracker(this, "mediastat","powermanagement","media","playlist","schedule","layer","layout");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed on the
    // builder, since deleting every row and running VACUUM can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // On API 21 and above, foreign-key checks are deferred inside the transaction. Below that,
    // they are switched off around it.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // With foreign keys on, deleting playlist rows also cascades into media, layer and layout.
      // Their own DELETEs then find fewer or no rows, which is harmless.
      _db.execSQL("DELETE FROM `mediastat`");
      _db.execSQL("DELETE FROM `powermanagement`");
      _db.execSQL("DELETE FROM `media`");
      _db.execSQL("DELETE FROM `playlist`");
      _db.execSQL("DELETE FROM `schedule`");
      _db.execSQL("DELETE FROM `layer`");
      _db.execSQL("DELETE FROM `layout`");
      super.setTransactionSuccessful();
    } finally {
      // In the finally block, endTransaction rolls everything back if setTransactionSuccessful was
      // not reached, for example when a DELETE throws. Either all seven tables are emptied or none
      // is.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The full checkpoint moves write-ahead-log content into the main file before VACUUM
      // compacts it. The cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction, so it is skipped when an outer transaction is
      // still active on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PowerManagementDao powerManagementDao() {
    // Double-checked locking: the unlocked read handles the common case, and the re-check under
    // synchronized(this) ensures that two threads racing here create only one
    // PowerManagementDao_TempDB_Impl. Both then return the same object.
    if (_powerManagementDao != null) {
      return _powerManagementDao;
    } else {
      synchronized(this) {
        if(_powerManagementDao == null) {
          _powerManagementDao = new PowerManagementDao_TempDB_Impl(this);
        }
        return _powerManagementDao;
      }
    }
  }

  // Same once-only creation as above. Every caller of this database shares one
  // MediaDao_FlexiDB_Impl.
  @Override
  public MediaDao mediaDao() {
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      synchronized(this) {
        if(_mediaDao == null) {
          _mediaDao = new MediaDao_FlexiDB_Impl(this);
        }
        return _mediaDao;
      }
    }
  }

  @Override
  public LayoutDao layoutDao() {
    if (_layoutDao != null) {
      return _layoutDao;
    } else {
      synchronized(this) {
        if(_layoutDao == null) {
          _layoutDao = new LayoutDao_FlexiDB_Impl(this);
        }
        return _layoutDao;
      }
    }
  }

  // The lock is the database object itself, the same one every accessor uses, so creating one DAO
  // briefly blocks the first-time creation of the others.
  @Override
  public LayerDao layerDao() {
    if (_layerDao != null) {
      return _layerDao;
    } else {
      synchronized(this) {
        if(_layerDao == null) {
          _layerDao = new LayerDao_TempDB_Impl(this);
        }
        return _layerDao;
      }
    }
  }

  @Override
  public PlaylistDao playlistDao() {
    if (_playlistDao != null) {
      return _playlistDao;
    } else {
      synchronized(this) {
        if(_playlistDao == null) {
          _playlistDao = new PlaylistDao_FlexiDB_Impl(this);
        }
        return _playlistDao;
      }
    }
  }

  @Override
  public ScheduleDao scheduleDao() {
    if (_scheduleDao != null) {
      return _scheduleDao;
    } else {
      synchronized(this) {
        if(_scheduleDao == null) {
          _scheduleDao = new ScheduleDao_TempDB_Impl(this);
        }
        return _scheduleDao;
      }
    }
  }

  // Same lazy pattern. After the first call, this returns the stored field without taking the
  // lock.
  @Override
  public MediaStatDao mediaStatDao() {
    if (_mediaStatDao != null) {
      return _mediaStatDao;
    } else {
      synchronized(this) {
        if(_mediaStatDao == null) {
          _mediaStatDao = new MediaStatDao_FlexiDB_Impl(this);
        }
        return _mediaStatDao;
      }
    }
  }
}
