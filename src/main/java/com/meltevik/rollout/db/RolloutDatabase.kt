package com.meltevik.rollout.db

import androidx.room.RoomDatabase
import dao.PemCertificateDao

/**
 * Room supplies the concrete subclass at runtime; queries go through the PemCertificateDao returned here.
 */
abstract class RolloutDatabase : RoomDatabase() {
    abstract fun getDao(): PemCertificateDao
}
