package com.brivetor.smart.tv.pro.player.m3u.activity

import android.os.Bundle
import com.brivetor.smart.tv.pro.player.m3u.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Single host activity: the NavHostFragment in activity_main runs app_navigation from the splash.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate dispatches the context-available listener, so injected fields are already
        // set before the views are inflated.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
