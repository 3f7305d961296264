/*
 * Declares the Room database, adding a SuggestDao accessor to the LocationDatabase contract.
 */
package xyz.zentevia.spygame.data.repository;

import androidx.room.RoomDatabase;

import app.data.location.LocationDatabase;
import f0.a.b.suggest.dao.SuggestDao;

public abstract class AppDatabase extends RoomDatabase implements LocationDatabase {

    abstract public SuggestDao categoryDao();

}
