/*
 * Concrete Room database behind AppDatabase. createOpenHelper wraps AppDatabaseOpenHelper at
 * schema version 1 in a RoomOpenHelper. createInvalidationTracker names the four tables whose
 * writes are tracked. Each DAO getter builds its DAO once and caches it in a volatile field, so
 * each DAO type has one shared instance per database.
 */
package com.garnetia.meditation.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.AppDatabaseOpenHelper;
import app.db.CategoryDao;
import app.db.CategoryDao_Impl;
import app.db.MixDao;
import app.db.MixTableDaoImpl;
import app.db.MixValueDao;
import app.db.MixValueDaoImpl;
import app.db.VoiceDao;
import app.db.VoiceDao_Impl;

import java.util.HashMap;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The fields are volatile so that a DAO stored by one thread is seen fully built by threads that
  // read it without the lock.
  public volatile VoiceDao _voiceDao;

  public volatile CategoryDao _categoryDao;

  public volatile MixDao _mixTableDao;

  public volatile MixValueDao _mixValueDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. RoomOpenHelper uses the two hash strings to check the schema
    // identity stored in the file when it opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new AppDatabaseOpenHelper(this, 1), "17531c9d41787b7bfc08cf7334547e18", "0cffe24ce899f440fd782441e8461de4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // configuration.name is the file name given to databaseBuilder, and the factory from the
    // configuration chooses the SQLite implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the entity table names for writes to notify observers. The empty maps
    // mean there are no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Voice","Category","MixTable","MixValueTable");
  }

  @Override
  public VoiceDao voiceDao() {
    if (_voiceDao != null) {
      return _voiceDao;
    } else {
      synchronized(this) {
        // The check is repeated under the lock so that two threads passing the first check still
        // create only one DAO. The other three getters follow the same pattern.
        if(_voiceDao == null) {
          _voiceDao = new VoiceDao_Impl(this);
        }
        return _voiceDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public MixDao mixTableDao() {
    if (_mixTableDao != null) {
      return _mixTableDao;
    } else {
      synchronized(this) {
        if(_mixTableDao == null) {
          _mixTableDao = new MixTableDaoImpl(this);
        }
        return _mixTableDao;
      }
    }
  }

  @Override
  public MixValueDao mixValueDao() {
    if (_mixValueDao != null) {
      return _mixValueDao;
    } else {
      synchronized(this) {
        if(_mixValueDao == null) {
          _mixValueDao = new MixValueDaoImpl(this);
        }
        return _mixValueDao;
      }
    }
  }
}
