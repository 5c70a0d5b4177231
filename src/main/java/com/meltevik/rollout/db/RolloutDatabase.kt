package com.meltevik.rollout.db

import androidx.room.RoomDatabase
import dao.RolloutDao

/**
 * Room supplies the concrete subclass at runtime; queries go through the RolloutDao returned here.
 */
abstract class RolloutDatabase : RoomDatabase() {
    abstract fun getDao(): RolloutDao
}
