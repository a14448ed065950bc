/*
 * Hilt module in the singleton component that supplies the Room database, the app cache directory,
 * the playlists DAO and the repositories built on them. Dagger chains the providers: the database
 * feeds both DAOs, which feed MoviesRepository and PremiumStateDatabaseRepository.
 * PremiumStateDatabaseRepository is then wrapped in PremiumStateRepositoryImpl to serve
 * PremiumStateRepository.
 */
package com.brivetor.smart.tv.pro.player.m3u.di

import android.content.Context
import androidx.room.Room
import com.brivetor.smart.tv.pro.player.m3u.billing.PremiumStateRepository
import com.brivetor.smart.tv.pro.player.m3u.billing.PremiumStateRepositoryImpl
import com.brivetor.smart.tv.pro.player.m3u.database.DATABASE_NAME
import com.brivetor.smart.tv.pro.player.m3u.database.IptvDatabase
import com.brivetor.smart.tv.pro.player.m3u.database.dao.PlaylistsDatabase
import com.brivetor.smart.tv.pro.player.m3u.database.premium.repository.PremiumStateDatabaseRepository
import com.brivetor.smart.tv.pro.player.m3u.database.repository.MoviesRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Singleton

/**
 * App-wide data bindings. Only the database is a singleton; the DAOs and repositories built on it
 * are cheap and made per injection.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    /**
     * Built once per app with the application context, so the database never holds an activity.
     * DATABASE_NAME fixes the file name used on disk.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): IptvDatabase =
        Room.databaseBuilder(context, IptvDatabase::class.java, DATABASE_NAME).build()

    @Provides
    fun provideCacheDir(@ApplicationContext context: Context): File = context.cacheDir

    @Provides
    fun provideDao(iptvDatabase: IptvDatabase): PlaylistsDatabase = iptvDatabase.dao()

    @Provides
    fun provideRepo(playlistsDatabase: PlaylistsDatabase): MoviesRepository =
        MoviesRepository(playlistsDatabase)

    @Provides
    fun providePremiumStateDatabaseRepository(iptvDatabase: IptvDatabase): PremiumStateDatabaseRepository =
        PremiumStateDatabaseRepository(iptvDatabase.premiumStateDao())

    /**
     * Each request for the interface gets a fresh impl and a fresh database repository, but all
     * share the one database.
     */
    @Provides
    fun providePremiumStateRepository(
        premiumStateDatabaseRepository: PremiumStateDatabaseRepository
    ): PremiumStateRepository = PremiumStateRepositoryImpl(premiumStateDatabaseRepository)
}
