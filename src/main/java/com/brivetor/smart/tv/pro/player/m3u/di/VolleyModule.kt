/*
 * Binds a Volley request queue for ViewModels, built on the application context so the queue holds
 * no activity.
 */
package com.brivetor.smart.tv.pro.player.m3u.di

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(ViewModelComponent::class)
object VolleyModule {

    /**
     * Unscoped, so each injection gets a new, started queue.
     */
    @Provides
    fun provideVolley(@ApplicationContext context: Context): RequestQueue =
        Volley.newRequestQueue(context)
}
