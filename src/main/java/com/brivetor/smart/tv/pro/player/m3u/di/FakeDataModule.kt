/*
 * Gives a Dagger graph that receives this module instance a playlists DAO, a movies repository,
 * premium-state repositories, a cache directory and a Volley queue. The DAO and the movies
 * repository share one in-memory Room database that is built lazily. The premium-state chain
 * instead starts from an IptvDatabase that the graph must bind elsewhere.
 */
package com.brivetor.smart.tv.pro.player.m3u.di

import android.content.Context
import androidx.room.Room
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.brivetor.smart.tv.pro.player.m3u.billing.PremiumStateRepository
import com.brivetor.smart.tv.pro.player.m3u.billing.PremiumStateRepositoryImpl
import com.brivetor.smart.tv.pro.player.m3u.database.IptvDatabase
import com.brivetor.smart.tv.pro.player.m3u.database.dao.PlaylistsDatabase
import com.brivetor.smart.tv.pro.player.m3u.database.premium.repository.PremiumStateDatabaseRepository
import com.brivetor.smart.tv.pro.player.m3u.database.repository.MoviesRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File

/**
 * Test stand-in for DataModule and VolleyModule, installed in no component: its playlists DAO
 * comes from an in-memory database, which is gone when the process ends.
 */
@Module
class FakeDataModule(private val context: Context) {

    /**
     * Built on the first provideDao call and then reused, so every DAO handed out sees the same
     * rows.
     */
    private val database: IptvDatabase by lazy {
        Room.inMemoryDatabaseBuilder(context, IptvDatabase::class.java).build()
    }

    /**
     * Reads the cache directory of the qualified context parameter, not of the constructor's
     * context.
     */
    @Provides
    fun provideCacheDir(@ApplicationContext context: Context): File = context.cacheDir

    @Provides
    fun provideDao(): PlaylistsDatabase = database.dao()

    @Provides
    fun provideRepo(dao: PlaylistsDatabase): MoviesRepository = MoviesRepository(dao)

    /**
     * Uses whatever IptvDatabase the graph binds, which is not the lazy database above.
     */
    @Provides
    fun providePremiumStateDatabaseRepository(iptvDatabase: IptvDatabase): PremiumStateDatabaseRepository =
        PremiumStateDatabaseRepository(iptvDatabase.premiumStateDao())

    @Provides
    fun providePremiumStateRepository(
        premiumStateDatabaseRepository: PremiumStateDatabaseRepository
    ): PremiumStateRepository = PremiumStateRepositoryImpl(premiumStateDatabaseRepository)

    /**
     * No scope, so each injection builds and starts its own queue.
     */
    @Provides
    fun provideVolley(@ApplicationContext context: Context): RequestQueue =
        Volley.newRequestQueue(context)
}
